/*
 * Key entry screen that lays out centred buttons for opening the key page, a key text field, an
 * activate button and a close button. Submitting passes the field text to LicenseKey.activate,
 * which checks the key in the background. Each tick the screen copies LicenseKey.busy() onto the
 * activate button, and once LicenseKey.valid() turns true it replaces itself with ToolsScreen.
 * Rendering reads LicenseKey.message(), busy() and device() every frame, so the status line and
 * spinner follow the background check without any callback into the screen.
 */
package com.belberex.gromtools.client;

import java.net.URI;

import net.minecraft.class_124;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class KeyScreen extends class_437 {

    /**
     * Assigned in the setup method; submit and the Enter handler read it, so both rely on setup
     * having run first.
     */
    private class_342 keyField;
    /**
     * Kept as a field so the tick can enable or disable it while a request is in flight.
     */
    private class_4185 activateBtn;

    public KeyScreen() {
        super(class_2561.method_43470("GROM Tools — cần key để sử dụng"));
    }

    @Override
    protected void method_25426() {
        int w = 260;
        int h = 20;
        int x = field_22789 / 2 - w / 2;
        // The block starts 56 pixels above the vertical centre, and widgets sit at fixed offsets
        // of 30, 62, 88 and 114 from y. The render method recomputes the same x and y, so changing
        // one offset needs the matching change there.
        int y = field_22790 / 2 - 56;

        method_37063(class_4185.method_46430(class_2561.method_43470("Lấy key (mở trình duyệt)"), b -> {
            try {
                // Any failure to open the browser is swallowed, so the screen keeps running and a
                // key can still be pasted by hand.
                class_156.method_668().method_673(URI.create(LicenseKey.GET_KEY_URL));
            } catch (Exception ignored) {}
        }).method_46434(x, y + 30, w, h).method_46431());

        keyField = new class_342(field_22793, x, y + 62, w, h, class_2561.method_43470("Key"));
        // 64 matches the upper length bound that LicenseKey.activate accepts after trimming.
        keyField.method_1880(64);
        keyField.method_1887("Dán key vào đây (CG-XXXX-XXXX-XXXX-XXXX)");
        // The hint is cleared as soon as the field holds text and restored when it is emptied, so
        // the placeholder never overlaps typed text.
        keyField.method_1863(s -> keyField.method_1887(s.isEmpty()
            ? "Dán key vào đây (CG-XXXX-XXXX-XXXX-XXXX)" : ""));
        method_37063(keyField);
        // Gives the key field focus when the screen opens, so a paste lands there without a click.
        method_48265(keyField);

        activateBtn = class_4185.method_46430(class_2561.method_43470("Kích hoạt key"), b -> submit())
            .method_46434(x, y + 88, w, h).method_46431();
        method_37063(activateBtn);

        method_37063(class_4185.method_46430(class_2561.method_43470("Đóng"), b -> method_25419())
            .method_46434(x, y + 114, w, h).method_46431());
    }

    private void submit() {
        // Requests are ignored while one is running; activate checks busy as well, so this guard
        // only avoids a redundant call.
        if (!LicenseKey.busy()) LicenseKey.activate(keyField.method_1882());
    }

    @Override
    public void method_25393() {
        // Greys out the button for the whole of an activation or a background recheck, since both
        // set busy.
        activateBtn.field_22763 = !LicenseKey.busy();
        if (LicenseKey.valid()) {
            // Switches as soon as validity is seen, whether it comes from this screen's activation
            // or from a recheck started elsewhere.
            class_310.method_1551().method_1507(new ToolsScreen());
        }
    }

    @Override
    public boolean method_25404(int key, int scan, int mods) {
        // Both Enter keys submit only while the key field has focus; otherwise the key goes to the
        // default handling, so Enter on a focused button still presses it.
        if ((key == 257 || key == 335) && keyField.method_25370()) { // Enter
            submit();
            return true;
        }
        return super.method_25404(key, scan, mods);
    }

    @Override
    public boolean method_25421() {
        // Keeps the game running behind the screen.
        return false;
    }

    @Override
    public void method_25394(class_332 ctx, int mx, int my, float delta) {
        method_25420(ctx);
        int w = 260;
        int x = field_22789 / 2 - w / 2;
        int y = field_22790 / 2 - 56;

        ctx.method_27534(field_22793, field_22785, field_22789 / 2, y - 24, 0xFFFFFF);
        ctx.method_27534(field_22793,
            class_2561.method_43470("Cần có key mới mở được menu và dùng chức năng.").method_27692(class_124.field_1080),
            field_22789 / 2, y - 8, 0xFFFFFF);
        ctx.method_27534(field_22793,
            class_2561.method_43470("Bấm \"Lấy key\" → vượt link rút gọn → sao chép key → dán vào ô bên dưới.")
                .method_27692(class_124.field_1080),
            field_22789 / 2, y + 4, 0xFFFFFF);
        ctx.method_27534(field_22793,
            class_2561.method_43470("keys.example/getkey.php").method_27692(class_124.field_1075),
            field_22789 / 2, y + 16, 0xFFFFFF);

        // Widgets are drawn after the instruction text so they appear on top of it.
        super.method_25394(ctx, mx, my, delta);

        String msg = LicenseKey.message();
        if (!msg.isEmpty()) {
            boolean good = LicenseKey.valid();
            // The status is green when valid and yellow while a request runs. Otherwise it is red,
            // for example after a rejected key or a network error.
            class_124 color = good ? class_124.field_1060 : LicenseKey.busy() ? class_124.field_1054 : class_124.field_1061;
            ctx.method_27534(field_22793, class_2561.method_43470(msg).method_27692(color),
                field_22789 / 2, y + 142, 0xFFFFFF);
            if (LicenseKey.busy()) {
                // spinner xoay khi đang kiểm tra key, đặt ngay trước dòng trạng thái
                int mw = field_22793.method_1727(msg);
                LoginCheckScreen.spinner(ctx, field_22789 / 2 - mw / 2 - 10, y + 146, 5, 2);
            }
        }

        ctx.method_27534(field_22793,
            class_2561.method_43470("Key gắn với máy này, hạn dùng theo trang web. Mã máy: "
                + LicenseKey.device()).method_27692(class_124.field_1063),
            field_22789 / 2, y + 156, 0xFFFFFF);
    }
}
