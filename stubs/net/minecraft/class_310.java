// Stand-in for the Minecraft game client; its main loads the mod, then plays typed words.
package net.minecraft;

import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final StringBuilder seen = new StringBuilder();
    private int width = 320;
    public Player field_1724;
    public final Hud field_1705 = () -> text -> seen.append("[chat] " + text.text() + "\n");
    public final Object field_1772 = new Object();

    public static class_310 method_1551() { return INSTANCE; }

    /**
     * Width here is the scripted width as given, with no GUI-scale division as in Minecraft's
     * window.
     */
    public Window method_22683() { return () -> width; }

    public static void main(String[] args) throws Exception {
        load();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) System.out.print(play(in.nextLine()));
    }

    public static void load() throws Exception {
        String json = new String(class_310.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        String entrypoint = json.split("\"client\"")[1].split("\"")[1];
        ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
    }

    public static String play(String words) {
        class_310 client = INSTANCE;
        client.seen.setLength(0);
        Scanner in = new Scanner(words);
        while (in.hasNext()) {
            switch (in.next()) {
                case "join" -> client.field_1724 = new Player();
                case "look" -> client.field_1724.look = new class_243(in.nextDouble(), in.nextDouble(), in.nextDouble());
                case "vel" -> client.field_1724.velocity = new class_243(in.nextDouble(), in.nextDouble(), in.nextDouble());
                case "width" -> client.width = in.nextInt();
                case "key" -> class_304.press(in.next().charAt(0));
                case "tick" -> ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));
                case "frame" -> HudRenderCallback.EVENT.forEach(listener -> listener.onHudRender(new class_332(client.seen), 1.0F));
            }
        }
        return client.seen.toString();
    }

    public static class Player {
        class_243 look = new class_243(0, 0, 1), velocity = new class_243(0, 0, 0);

        /**
         * Ignores tickDelta and returns the stored look vector, whereas Minecraft computes it from
         * pitch and yaw.
         */
        public class_243 method_5828(float tickDelta) { return look; }

        public class_243 method_18798() { return velocity; }

        public void method_18799(class_243 velocity) { this.velocity = velocity; }
    }

    public interface Hud { Chat method_1743(); }

    public interface Chat { void method_1812(class_2561 text); }

    public interface Window { int method_4486(); }
}
