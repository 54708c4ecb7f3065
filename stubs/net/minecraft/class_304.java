// Stand-in for Minecraft's key binding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final int keyCode;
    private int presses;

    /**
     * Drops name and category, which Minecraft's key binding stores.
     */
    public class_304(String name, class_3675.class_307 type, int keyCode, String category) {
        this.keyCode = keyCode;
        ALL.add(this);
    }

    static void press(int keyCode) { for (class_304 binding : ALL) if (binding.keyCode == keyCode) binding.presses++; }

    public boolean method_1436() { if (presses == 0) return false; presses--; return true; }
}
