/*
 * Waiting screen shown while a fresh key check runs, chosen by entry() only when
 * LicenseKey.needsLoginCheck() says a check is due. Setup starts the check once and records
 * checkSeq. Each tick compares the current checkSeq with that snapshot and switches to ToolsScreen
 * or KeyScreen once a result is in and the minimum display time has passed, or when the timeout
 * expires. Rendering draws a dimmed backdrop and a panel with a clock-driven spinner and sweeping
 * bar; KeyScreen draws the same spinner.
 */
package com.belberex.gromtools.client;

import net.minecraft.class_124;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Màn chờ trong lúc kiểm tra lại key với máy chủ. Khi lượt check xong (hoặc quá
 * TIMEOUT_MS) thì chuyển sang ToolsScreen nếu key hợp lệ, ngược lại sang KeyScreen.
 */
public class LoginCheckScreen extends class_437 {

    /** Cho màn chờ hiện tối thiểu đôi chút dù check nhanh — tránh nháy qua rồi biến. */
    private static final long MIN_MS = 900;
    /** Không chờ quá mức này dù check vẫn kẹt — không bao giờ nhốt người chơi ở màn chờ. */
    private static final long TIMEOUT_MS = 15_000;

    private static final int C_DIM = 0xB0000000;
    private static final int C_WIN = 0xF2111216;
    private static final int C_LINE = 0xFF262932;
    private static final int C_ACCENT = 0xFF7C5CFF;
    private static final int C_TEXT = 0xFFE6E8EE;
    private static final int C_MUTED = 0xFF8B90A0;
    private static final int C_TRACK = 0xFF1B1D24;

    /**
     * Clock value at first setup; tick measures elapsed time from here.
     */
    private long start;
    /**
     * Snapshot of checkSeq; a larger value later means some request finished after this screen
     * opened.
     */
    private int seq0;
    /**
     * The setup method runs again on resize, so this guard stops start and the verify call from
     * repeating.
     */
    private boolean started;
    private boolean checking;
    /**
     * Set once the target screen is chosen, so the switch and markLoginChecked happen only once.
     */
    private boolean done;

    public LoginCheckScreen() {
        super(class_2561.method_43470("GROM Tools"));
    }

    /** Màn cần mở: màn chờ nếu phải check, ngược lại Tools nếu hợp lệ, KeyScreen nếu không. */
    public static class_437 entry() {
        if (LicenseKey.needsLoginCheck()) return new LoginCheckScreen();
        // valid() also checks expiry, so a state left VALID past its expiry still routes to
        // KeyScreen.
        return LicenseKey.valid() ? new ToolsScreen() : new KeyScreen();
    }

    @Override
    protected void method_25426() {
        if (started) return;
        started = true;
        this.start = class_156.method_658();
        this.seq0 = LicenseKey.checkSeq();
        // False when no key is stored; tick then treats the screen as finished and leaves after
        // MIN_MS.
        this.checking = LicenseKey.verify(); // chỉ gọi một lần cho màn này
    }

    @Override
    public boolean method_25422() {
        // Escape closes the screen without calling markLoginChecked, so the next entry() can show
        // it again.
        return true;
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public void method_25393() {
        if (done) return;
        long elapsed = class_156.method_658() - start;
        // Xong khi không có gì để check, hoặc đã có kết quả mới (seq tăng) và không còn bận;
        // chỉ chuyển màn sau MIN_MS, hoặc khi vượt TIMEOUT_MS dù chưa xong.
        boolean finished = (!checking || (LicenseKey.checkSeq() > seq0 && !LicenseKey.busy()));
        // For example, a check done in 300 ms still waits until 900 ms, while a stuck one ends at
        // 15000 ms and routes on whatever valid() says then.
        if ((finished && elapsed >= MIN_MS) || elapsed >= TIMEOUT_MS) {
            done = true;
            // Marked even on timeout, so no further login check runs unless needsLoginCheck's
            // retry rule applies.
            LicenseKey.markLoginChecked();
            class_310.method_1551().method_1507(LicenseKey.valid() ? new ToolsScreen() : new KeyScreen());
        }
    }

    /** Spinner 10 chấm mờ dần — dùng chung với KeyScreen khi đang kiểm tra. */
    static void spinner(class_332 ctx, int cx, int cy, int r, int dot) {
        int n = 10;
        // The bright dot advances every 80 ms, completing a full turn every 800 ms.
        int head = (int) ((class_156.method_658() / 80) % n);
        for (int i = 0; i < n; i++) {
            // Starts at -π/2 so dot 0 sits at the top, and with y growing downward the dots run
            // clockwise.
            double a = 2 * Math.PI * i / n - Math.PI / 2;
            int px = cx + (int) Math.round(Math.cos(a) * r);
            int py = cy + (int) Math.round(Math.sin(a) * r);
            int fade = (head - i + n) % n;
            // Each step behind the head loses 24 alpha, floored at 50. The head is 255, the next
            // dot 231, and the ninth back max(50, 39) = 50.
            int alpha = Math.max(50, 255 - fade * 24);
            // Each dot is a square of side dot centred on its point, with the alpha replacing the
            // top byte of the accent colour.
            ctx.method_25294(px - dot / 2, py - dot / 2, px - dot / 2 + dot, py - dot / 2 + dot,
                (alpha << 24) | (C_ACCENT & 0xFFFFFF));
        }
    }

    @Override
    public void method_25394(class_332 ctx, int mx, int my, float delta) {
        ctx.method_25294(0, 0, field_22789, field_22790, C_DIM);
        class_327 tr = field_22793;
        int w = 230;
        int h = 112;
        int x = (field_22789 - w) / 2;
        int y = (field_22790 - h) / 2;

        // These two offset rectangles form a one-pixel border with open corners; the panel fill
        // then covers the inside.
        ctx.method_25294(x - 1, y, x + w + 1, y + h, C_LINE);
        ctx.method_25294(x, y - 1, x + w, y + h + 1, C_LINE);
        ctx.method_25294(x, y, x + w, y + h, C_WIN);
        ctx.method_25294(x, y, x + w, y + 2, C_ACCENT);

        // **GROM** Tools
        ctx.method_27534(tr,
            class_2561.method_43470("GROM").method_27692(class_124.field_1067)
                .method_10852(class_2561.method_43470(" Tools").method_27692(class_124.field_1068)),
            field_22789 / 2, y + 10, C_ACCENT);

        spinner(ctx, field_22789 / 2, y + 40, 12, 3);

        ctx.method_25300(tr, Lang.t("login.checking"),
            field_22789 / 2, y + 62, C_TEXT);
        ctx.method_25300(tr, Lang.t("login.sub"),
            field_22789 / 2, y + 74, C_MUTED);

        // thanh quét vô định
        int bx = x + 20;
        int bw = w - 40;
        int by = y + 90;
        ctx.method_25294(bx, by, bx + bw, by + 3, C_TRACK);
        int seg = 56;
        // The sweep position p repeats every 1400 ms.
        float p = (class_156.method_658() % 1400) / 1400f;
        // The segment starts fully left of the track and ends fully right of it: at p = 0, sx = bx
        // - 56, and at p = 1, sx = bx + bw.
        int sx = bx + Math.round((bw + seg) * p) - seg;
        // Clipped to the track, so nothing is drawn while the segment lies wholly outside it.
        int x1 = Math.max(bx, sx);
        int x2 = Math.min(bx + bw, sx + seg);
        if (x2 > x1) ctx.method_25294(x1, by, x2, by + 3, C_ACCENT);

        ctx.method_25300(tr, Lang.t("login.cancel"),
            field_22789 / 2, y + h + 8, 0xFF5A5F6E);
    }
}
