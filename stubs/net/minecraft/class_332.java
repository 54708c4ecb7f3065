// Stand-in for Minecraft's HUD drawing context.
package net.minecraft;

public record class_332(StringBuilder seen) {
    public void method_51433(Object textRenderer, String text, int x, int y, int colour, boolean shadow) {
        seen.append(String.format("%d,%d #%06X %s\n", x, y, colour, text));
    }
}
