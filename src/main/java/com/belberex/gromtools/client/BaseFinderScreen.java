/*
 * Shows BaseFinder.clusters() as a scrollable list inside a centred window and turns a clicked row
 * into the navigation destination. Clicking a row writes the cluster centre's X and Z into
 * ToolsConfig, sets destSet and navLine, and saves; BaseLine and BaseMark check navLine before
 * drawing. One pixel offset, scroll, is shared by the wheel, the scrollbar drag, the hit-testing
 * and the drawing. Every geometry helper is recomputed from wx, wy, ww, wh and the current list
 * size, so a rescan that changes the list needs only the scroll bounded again to maxScroll().
 * method_25426 must set the window fields before any click or draw uses them.
 */
package com.belberex.gromtools.client;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_437;

/** Danh sách cụm tín hiệu + bấm để chỉ đường. Có thanh cuộn + kéo thanh cuộn bằng chuột. */
public class BaseFinderScreen extends class_437 {
    private static final int C_DIM       = 0x99000000;
    private static final int C_WIN       = 0xF2111216;
    private static final int C_SIDE      = 0xFF0D0E11;
    private static final int C_ROW       = 0xFF181A20;
    private static final int C_ROW_HOVER = 0xFF21242D;
    private static final int C_LINE      = 0xFF262932;
    private static final int C_ACCENT    = 0xFF7C5CFF;
    private static final int C_TEXT      = 0xFFE6E8EE;
    private static final int C_MUTED     = 0xFF8B90A0;
    private static final int C_WARN      = 0xFFFF6B4A;
    private static final int C_OK        = 0xFFFFC04A;

    private static final int TITLE_H = 24;
    private static final int FOOT_H = 22;
    private static final int ROW_H = 30;
    /**
     * Each row takes ROW_H plus a 3 px gap, and contentH() removes the gap after the last row.
     */
    private static final int STEP = ROW_H + 3;

    /**
     * These fields hold the window rectangle set in method_25426, and every other position is
     * offset from them.
     */
    private int wx, wy, ww, wh;
    /**
     * Pixel offset of the list, kept between 0 and maxScroll() by the wheel and drag handlers and
     * after each scan.
     */
    private double scroll;
    // kéo thanh cuộn
    private boolean dragBar;
    /**
     * Distance from the thumb's top to the pointer at the moment of grabbing, so the thumb does
     * not jump under the cursor while dragging.
     */
    private double barGrab;
    /**
     * While this is empty, the footer shows the click hint instead.
     */
    private String status = "";

    public BaseFinderScreen() { super(class_2561.method_43470("Tìm base người chơi")); }

    @Override
    protected void method_25426() {
        // The window is capped at 440x300 with at least 8 px of margin on each side; for a
        // 300-wide screen, ww = min(440, 284) = 284 and wx = 8.
        ww = Math.min(440, this.field_22789 - 16);
        wh = Math.min(300, this.field_22790 - 16);
        wx = (this.field_22789 - ww) / 2;
        wy = (this.field_22790 - wh) / 2;
        // The scan runs on every open, so the list reflects the chunks loaded at that moment.
        scan();
    }

    /** Quét lại rồi giữ scroll trong danh sách mới (có thể ngắn hơn). */
    private void scan() {
        BaseFinder.scanNow(class_310.method_1551());
        scroll = class_3532.method_15350(scroll, 0, maxScroll());
    }

    // ---- geometry ----
    private List<BaseFinder.Cluster> list() { return BaseFinder.clusters(); }
    private int vx() { return wx + 8; }
    private int vy() { return wy + TITLE_H + 6; }
    private int vw() { return ww - 16; }
    /**
     * With wh = 300, the visible list height is 300 - 24 - 22 - 10 = 244.
     */
    private int vh() { return wh - TITLE_H - FOOT_H - 10; }
    /**
     * Ten clusters give 10*33 - 3 = 327 px, so maxScroll() is 327 - 244 = 83.
     */
    private int contentH() { return Math.max(0, list().size() * STEP - 3); }
    private int maxScroll() { return Math.max(0, contentH() - vh()); }
    private static final int BAR_W = 4;
    private int barX() { return vx() + vw() + 2; }
    /**
     * The thumb is the view's share of the content, at least 16 px; for the numbers above,
     * 244*244/327 gives 182.
     */
    private int thumbH() { return Math.max(16, vh() * vh() / Math.max(1, contentH())); }
    private int thumbY() {
        // When nothing scrolls, the early return avoids dividing by a zero maxScroll.
        int ms = maxScroll(); if (ms <= 0) return vy();
        return vy() + (int) ((vh() - thumbH()) * (scroll / ms));
    }
    private boolean onBar(double mx, double my) {
        // The hit zone extends 3 px left and 2 px right of the 4 px bar, and exists only when the
        // list overflows.
        return maxScroll() > 0 && mx >= barX() - 3 && mx < barX() + BAR_W + 2 && my >= vy() && my < vy() + vh();
    }
    private void dragBarTo(double my) {
        // track is how far the thumb can travel; when the thumb fills the view there is nothing to
        // drag.
        int track = vh() - thumbH(); if (track <= 0) return;
        // With a 62 px track and maxScroll 83, a pointer 31 px down the track (after subtracting
        // barGrab) gives scroll 41.5, bounded to 0..maxScroll().
        scroll = class_3532.method_15350((my - barGrab - vy()) / track * maxScroll(), 0, maxScroll());
    }

    private int rowAt(double mx, double my) {
        // Clicks outside the clipped view never hit a row, even when a scrolled row lies there.
        if (mx < vx() || mx >= vx() + vw() || my < vy() || my >= vy() + vh()) return -1;
        for (int i = 0; i < list().size(); i++) {
            int y = vy() + i * STEP - (int) scroll;
            // A pointer in the 3 px gap between rows matches no row and falls through to -1.
            if (my >= y && my < y + ROW_H) return i;
        }
        return -1;
    }

    private boolean onClose(double mx, double my) {
        return mx >= wx + ww - 24 && mx < wx + ww && my >= wy && my < wy + TITLE_H;
    }

    private boolean onBtn(double mx, double my, int i) {
        // Button 0 is the rightmost; button 1 sits 96 px further left. The footer loop in
        // method_25394 uses the same formula, so both must change together.
        int bw = 90, x = wx + ww - 8 - (i + 1) * bw - i * 6, y = wy + wh - FOOT_H + 2;
        return mx >= x && mx < x + bw && my >= y && my < y + 16;
    }

    @Override
    public boolean method_25402(double mx, double my, int button) {
        // Only button 0 is handled; other buttons go straight to the superclass.
        if (button != 0) return super.method_25402(mx, my, button);
        if (onBar(mx, my)) {
            int ty = thumbY(), th = thumbH();
            // A press on the thumb keeps its offset, while a press elsewhere on the track centres
            // the thumb on the pointer before the first drag step.
            barGrab = (my >= ty && my < ty + th) ? my - ty : th / 2.0;
            dragBar = true;
            dragBarTo(my);
            return true;
        }
        // Checks run in order: scrollbar, close box, the two buttons, then rows, so these areas
        // win over any list row.
        if (onClose(mx, my)) { method_25419(); return true; }
        if (onBtn(mx, my, 0)) { class_310.method_1551().method_1507(new ToolsScreen()); return true; }
        // Rescans immediately, bounds the scroll to the new list and reports the new cluster count
        // in the footer.
        if (onBtn(mx, my, 1)) { scan(); status = "Đã quét lại: " + list().size() + " cụm."; return true; }
        int r = rowAt(mx, my);
        if (r >= 0) {
            BaseFinder.Cluster c = list().get(r);
            ToolsConfig.destX = c.center().method_10263();
            ToolsConfig.destZ = c.center().method_10260();
            // destSet and navLine are both raised and saved, so the direction line shows at once
            // and stays set.
            ToolsConfig.destSet = true;
            ToolsConfig.navLine = true;
            ToolsConfig.save();
            status = "Đã đặt điểm đến: " + c.center().method_10263() + ", " + c.center().method_10260()
                + " (đường chỉ hướng đã bật)";
            return true;
        }
        return super.method_25402(mx, my, button);
    }

    @Override public boolean method_25403(double mx, double my, int button, double dx, double dy) {
        // The drag follows only the vertical pointer position, through the same mapping as the
        // initial press.
        if (dragBar) { dragBarTo(my); return true; }
        return super.method_25403(mx, my, button, dx, dy);
    }
    @Override public boolean method_25406(double mx, double my, int button) {
        // Any release ends a scrollbar drag, whatever button it was.
        dragBar = false;
        return super.method_25406(mx, my, button);
    }

    public boolean method_25401(double mx, double my, double amount) {
        // Each wheel unit moves one row step of 33 px; a positive amount scrolls toward the top.
        scroll = class_3532.method_15350(scroll - amount * STEP, 0, maxScroll());
        return true;
    }
    public boolean method_25421() { return false; }

    @Override
    public void method_25394(class_332 g, int mx, int my, float delta) {
        g.method_25294(0, 0, this.field_22789, this.field_22790, C_DIM);
        class_327 tr = this.field_22793;
        class_310 mc = class_310.method_1551();

        g.method_25294(wx - 1, wy - 1, wx + ww + 1, wy + wh + 1, C_LINE);
        g.method_25294(wx, wy, wx + ww, wy + wh, C_WIN);

        // ===== header =====
        g.method_25294(wx, wy, wx + ww, wy + TITLE_H, C_SIDE);
        g.method_25294(wx, wy + TITLE_H - 1, wx + ww, wy + TITLE_H, C_ACCENT);
        g.method_51433(tr, "Tìm base người chơi", wx + 10, wy + 8, C_ACCENT, false);
        String sub = "chỉ quét vùng đã tải trên máy bạn";
        g.method_51433(tr, sub, wx + ww - 30 - tr.method_1727(sub), wy + 8, C_MUTED, false);
        // nút đóng
        boolean hc = onClose(mx, my);
        g.method_25294(wx + ww - 24, wy, wx + ww, wy + TITLE_H - 1, hc ? 0xFFC0392B : 0x00000000);
        g.method_51433(tr, "×", wx + ww - 15, wy + 8, hc ? 0xFFFFFFFF : C_MUTED, false);

        int hover = rowAt(mx, my);
        List<BaseFinder.Cluster> cl = list();

        if (cl.isEmpty()) {
            g.method_27534(tr, class_2561.method_43470("Chưa thấy dấu hiệu base trong vùng đã tải."), wx + ww / 2, wy + TITLE_H + 40, C_TEXT);
            g.method_27534(tr, class_2561.method_43470("Di chuyển sang khu vực khác (chunk mới tải) rồi bấm \"Quét lại\"."), wx + ww / 2, wy + TITLE_H + 54, C_MUTED);
        }

        // ===== danh sách (có thanh cuộn) =====
        g.method_44379(vx(), vy(), vx() + vw(), vy() + vh());
        for (int i = 0; i < cl.size(); i++) {
            BaseFinder.Cluster c = cl.get(i);
            int y = vy() + i * STEP - (int) scroll;
            // Rows wholly above or below the view are skipped, and the clip set just above trims
            // rows that are partly visible.
            if (y + ROW_H <= vy() || y >= vy() + vh()) continue;
            g.method_25294(vx(), y, vx() + vw(), y + ROW_H, i == hover ? C_ROW_HOVER : C_ROW);
            // A 2 px strip on the left edge colours the row by likelyPlayer().
            g.method_25294(vx(), y, vx() + 2, y + ROW_H, c.likelyPlayer() ? C_WARN : C_OK);

            // The distance is horizontal only, measured to the centre of the block, so height
            // difference is ignored.
            double dx = c.center().method_10263() + 0.5 - mc.field_1724.method_23317();
            double dz = c.center().method_10260() + 0.5 - mc.field_1724.method_23321();
            String head = "#" + (i + 1) + "  " + c.center().method_10263() + ", " + c.center().method_10264() + ", " + c.center().method_10260()
                + "   ·   " + Math.round(Math.sqrt(dx * dx + dz * dz)) + " m   ·   điểm " + Math.round(c.score());
            g.method_51433(tr, head, vx() + 8, y + 5, C_TEXT, false);
            String tag = c.likelyPlayer() ? "nhiều khả năng của người chơi" : "có thể là làng / hầm mỏ";
            g.method_51433(tr, tag, vx() + vw() - 8 - tr.method_1727(tag), y + 5,
                c.likelyPlayer() ? C_WARN : C_OK, false);
            g.method_51433(tr, tr.method_27523(c.summary(), vw() - 16), vx() + 8, y + 17, C_MUTED, false);
        }
        g.method_44380();

        // thanh cuộn
        if (maxScroll() > 0) {
            int tx = barX(), th = thumbH(), ty = thumbY();
            // The thumb stays highlighted during a drag even when the pointer leaves the bar.
            boolean bh = dragBar || onBar(mx, my);
            g.method_25294(tx, vy(), tx + BAR_W, vy() + vh(), 0xFF1B1D24);
            g.method_25294(tx, ty, tx + BAR_W, ty + th, bh ? 0xFFA58BFF : C_ACCENT);
        }

        // ===== footer =====
        int fy = wy + wh - FOOT_H;
        g.method_25294(wx, fy, wx + ww, fy + 1, C_LINE);
        // Status text is trimmed to ww - 220 px, which leaves room for the two 90 px buttons,
        // their 6 px gap and the right margin.
        g.method_51433(tr, tr.method_27523(status.isEmpty() ? "Bấm vào một dòng để chỉ đường tới đó" : status, ww - 220), wx + 10, fy + 7, C_MUTED, false);
        String[] names = {"Quay lại", "Quét lại"};
        for (int i = 0; i < 2; i++) {
            // Button layout must match onBtn, or the drawn buttons and their click areas will
            // drift apart.
            int bw = 90, x = wx + ww - 8 - (i + 1) * bw - i * 6, y = fy + 2;
            g.method_25294(x, y, x + bw, y + 16, onBtn(mx, my, i) ? 0xFF2A2E3A : 0xFF1B1E26);
            g.method_51433(tr, names[i], x + bw / 2 - tr.method_1727(names[i]) / 2, y + 4, C_TEXT, false);
        }
    }
}
