/*
 * Registers two key bindings at client start and polls them at the end of each client tick. The V
 * binding adds a scaled look-direction vector to the player's velocity. The H binding flips the
 * shared showHud flag and sends an ON/OFF message through client.field_1705. A per-frame HUD
 * callback reads showHud and draws the velocity components and their magnitude near the right edge
 * of the screen. Both callbacks return early while client.field_1724 is null.
 */
package com.example.velocityhud;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class VelocityHudClient implements ClientModInitializer {
    private static class_304 boostKey;
    private static class_304 hudToggleKey;
    /**
     * Written only by the tick handler and read by renderHud; it starts true, so the HUD shows
     * until the first toggle.
     */
    private static boolean showHud = true;

    // Push strength applied per boost press, regardless of ground/air
    private static final double BOOST_SCALE = 0.5;

    @Override
    public void onInitializeClient() {
        // Register keybinds (V for boost, H for HUD toggle)
        boostKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.velocityhud.boost",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_V,
            "key.category.velocityhud"
        ));

        hudToggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.velocityhud.toggle_hud",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_H,
            "key.category.velocityhud"
        ));

        // Keybind handling each client tick
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) return;

            // Loops while method_1436 returns true, so several presses queued within one tick each
            // apply their own boost instead of collapsing into one.
            while (boostKey.method_1436()) {
                doBoost(client);
            }

            while (hudToggleKey.method_1436()) {
                // Two queued presses in the same tick flip the flag twice and leave it unchanged,
                // though each still sends its message.
                showHud = !showHud;
                client.field_1705.method_1743()
                      .method_1812(class_2561.method_30163("Velocity HUD: " + (showHud ? "ON" : "OFF")));
            }
        });

        // Render the HUD each frame
        HudRenderCallback.EVENT.register(this::renderHud);
    }

    // Always apply a consistent forward velocity push in the direction you're facing
    private void doBoost(class_310 client) {
        if (client.field_1724 == null) return;

        // Direction you're looking (full 3D)
        class_243 look = client.field_1724.method_5828(1.0F);
        class_243 cur = client.field_1724.method_18798();

        // Scale only the added kick, then add to current velocity
        class_243 add  = new class_243(look.field_1352 * BOOST_SCALE, look.field_1351 * BOOST_SCALE, look.field_1350 * BOOST_SCALE);
        // The push is added to the current velocity rather than replacing it, so repeated presses
        // build speed: a look of (0,0,1) gives add (0,0,0.5), and cur (0.1,0,0.2) becomes
        // (0.1,0,0.7).
        client.field_1724.method_18799(cur.method_1019(add));
    }

    // Draw speed + X/Y/Z in the top-right
    private void renderHud(class_332 context, float tickDelta) {
        if (!showHud) return;

        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        class_243 vel = client.field_1724.method_18798();
        double x = vel.field_1352, y = vel.field_1351, z = vel.field_1350;
        // This is the length of the full 3D vector, so vertical motion counts too: a velocity of
        // (3,0,4) shows Speed 5.000.
        double speed = Math.sqrt(x*x + y*y + z*z);

        int screenWidth = client.method_22683().method_4486();
        // Anchors the text 110 pixels left of the right edge; the four rows below start at y=10
        // and sit 10 pixels apart.
        int startX = screenWidth - 110;
        int startY = 10;

        context.method_51433(client.field_1772, String.format("Vel X: %.3f", x), startX, startY, 0xFFFFFF, true);
        context.method_51433(client.field_1772, String.format("Vel Y: %.3f", y), startX, startY + 10, 0xFFFFFF, true);
        context.method_51433(client.field_1772, String.format("Vel Z: %.3f", z), startX, startY + 20, 0xFFFFFF, true);
        context.method_51433(client.field_1772, String.format("Speed: %.3f", speed), startX, startY + 30, 0x00FFAA, true);
    }
}
