/*
 * Runs the loaded mod through scripted client words and checks the recorded chat and HUD lines;
 * the tests share one client, so most begin with "join".
 */
package com.example.velocityhud;

import static org.junit.Assert.*;

import net.minecraft.class_310;
import org.junit.BeforeClass;
import org.junit.Test;

public class VelocityHudClientTest {
    @BeforeClass
    public static void loadMod() throws Exception { class_310.load(); }

    @Test
    public void boostPressesInOneTickStackAlongTheLook() {
        // Two V presses before a single tick give a Y velocity of 1.000, while Z keeps 0.200.
        assertTrue(class_310.play("join look 0 1 0 vel 0 0 0.2 key V key V tick frame").contains("Vel Y: 1.000\n210,30 #FFFFFF Vel Z: 0.200\n"));
    }

    @Test
    public void hudDrawsFromTheRightEdgeWithTheFullSpeed() {
        // Width is 400 when the frame draws, so x is 290; speed is sqrt(9 + 16 + 144) = 13.
        assertEquals("290,10 #FFFFFF Vel X: 3.000\n290,20 #FFFFFF Vel Y: 4.000\n290,30 #FFFFFF Vel Z: -12.000\n"
            + "290,40 #00FFAA Speed: 13.000\n", class_310.play("join vel 3 4 -12 width 400 frame width 320"));
    }

    @Test
    public void hKeyHidesAndShowsTheHud() {
        assertEquals("[chat] Velocity HUD: OFF\n[chat] Velocity HUD: ON\n", class_310.play("join key H tick frame key H tick"));
    }

    @Test
    public void nothingHappensWithNoPlayer() {
        class_310.method_1551().field_1724 = null;
        assertEquals("", class_310.play("tick frame"));
    }
}
