package com.belberex.gromtools.client;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;

/** Tự đào quặng mà Tìm quặng đã tìm thấy.
 *
 *  Mỗi tick lấy quặng đầu tiên trong OreFinder.found() chưa bị bỏ qua,
 *  trong tầm thì ngắm và đào (đổi tool khi đổi block). Ngoài tầm thì chờ,
 *  hoặc tự đi tới nếu bật ToolsConfig.autoOreMove (có né dung nham/lửa,
 *  vực sâu và bỏ quặng khi bị kẹt). */
public final class AutoOre {

    private AutoOre() {}

    private static net.minecraft.class_2338 target;
    /** Block đang đào; đổi block thì chọn lại tool. */
    private static net.minecraft.class_2338 mining;

    private static String status = "";
    /** Quặng bỏ qua (không đào được hoặc không tới được). */
    private static final java.util.Set<Long> skip = new java.util.HashSet<>();
    /** Góc xoay tối đa mỗi tick khi ngắm. */
    private static final double MAX_TURN = 45.0;

    public static void reset() {
        target = null;
        mining = null;
        status = "";
        skip.clear();
        releaseDrive(net.minecraft.class_310.method_1551());
        dig(net.minecraft.class_310.method_1551(), false);
    }

    private static boolean wantDrive, driving, digging;
    private static net.minecraft.class_243 lastPos;
    private static int sample, stuck;

    /** Nhả phím di chuyển khi tick này không cần tự đi. */
    public static void tick(net.minecraft.class_310 mc) {
        wantDrive = false;
        run(mc);
        if (!wantDrive) { releaseDrive(mc); lastPos = null; sample = 0; stuck = 0; }
        dig(mc, mining != null);
    }

    /** Giữ phím đánh khi đang đào: MC tự đào block ở tâm ngắm (không giữ thì MC huỷ việc đào mỗi tick). */
    private static void dig(net.minecraft.class_310 mc, boolean on) {
        if (on == digging || mc == null || mc.field_1690 == null) return;
        digging = on;
        mc.field_1690.field_1886.method_23481(on);
    }

    private static void run(net.minecraft.class_310 mc) {
        if (!ToolsConfig.autoOre || mc.field_1724 == null
            || mc.field_1687 == null || mc.field_1761 == null
            || mc.field_1755 != null || !mc.field_1729.method_1613()) {
            if (mining != null && mc.field_1761 != null) {
                mc.field_1761.method_2925();
            }
            mining = null;
            return;
        }
        if (AutoAttack.engaged()) { // nhường cho AutoAttack
            if (mining != null) mc.field_1761.method_2925();
            mining = null; return;
        }
        if (!OreFinder.active()) {
            status = "Chưa chọn quặng (menu → Tìm quặng)";
            mining = null; return;
        }
        net.minecraft.class_243 eye = mc.field_1724.method_33571();
        double reach = mc.field_1761.method_2904() - 0.4;

        if (target != null && (
            mc.field_1687.method_8320(target).method_26215()
            || skip.contains(target.method_10063())
            || !OreFinder.found().contains(target)
        )) target = null;

        // lấy quặng đầu tiên chưa bị bỏ qua
        if (target == null)
            for (net.minecraft.class_2338 p : OreFinder.found())
                if (!skip.contains(p.method_10063())) { target = p; break; }
        if (target == null) {
            status = "Không còn quặng nào trong vùng quét";
            mining = null; return;
        }
        net.minecraft.class_243 tc = net.minecraft.class_243.method_24953(target);
        net.minecraft.class_3965 hit = mc.field_1687.method_17742(
            new net.minecraft.class_3959(eye, tc,
                net.minecraft.class_3959.class_3960.field_17559,
                net.minecraft.class_3959.class_242.field_1348, mc.field_1724));
        net.minecraft.class_2338 pos = hit.method_17783()
            == net.minecraft.class_239.class_240.field_1332
            ? hit.method_17777() : target;

        net.minecraft.class_2680 state = mc.field_1687.method_8320(pos);
        if (state.method_26215()) { mining = null; return; }
        if (state.method_26214(mc.field_1687, pos) < 0) {
            skip.add(target.method_10063());
            target = null; mining = null; return;
        }
        double dist = net.minecraft.class_243.method_24953(pos).method_1022(eye);
        double dTarget = tc.method_1022(eye); // khoảng cách tới quặng
        if (dist > reach) { // chưa tới tầm: chờ hoặc auto đi tới
            if (mining != null) mc.field_1761.method_2925();
            mining = null;
            if (!ToolsConfig.autoOreMove) {
                status = "Quặng cách " + Math.round(dTarget)
                    + " block — đi lại gần (≤ " + (int) reach + ")";
                return;
            }
            approach(mc, eye, tc, dTarget);
            return;
        }
        aim(mc, tc.method_1020(eye)); // nhìn về tâm quặng
        if (!pos.equals(mining)) { // đổi block đang đào mới đổi tool
            ToolSwap.select(mc, state);
            mining = pos;
        }
        status = pos.equals(target) ? "Đang đào quặng (" + Math.round(dTarget) + " block)"
            : "Đang mở đường tới quặng (" + Math.round(dTarget) + " block)";
    }

    /** Tự đi tới quặng: tiến tới, dừng trước nguy hiểm, bỏ quặng khi bị kẹt. */
    private static void approach(net.minecraft.class_310 mc,
                                 net.minecraft.class_243 eye,
                                 net.minecraft.class_243 tc, double dTarget) {
        double hx = tc.field_1352 - mc.field_1724.method_23317();
        double hz = tc.field_1350 - mc.field_1724.method_23321();
        double horiz = Math.hypot(hx, hz);
        aim(mc, tc.method_1020(eye));
        float wantYaw = (float) (net.minecraft.class_3532.method_15349(-hx, hz)
            * 180.0 / Math.PI);
        float err = Math.abs(net.minecraft.class_3532.method_15393(
            wantYaw - mc.field_1724.method_36454()));
        String danger = dangerAhead(mc);
        boolean fwd = horiz > 0.8 && err < 25f && danger == null;
        boolean jump = mc.field_1724.field_5976 && mc.field_1724.method_24828()
            || mc.field_1724.method_5799();
        drive(mc, fwd, jump, fwd && horiz > 6.0);

        if (stuckCheck(mc)) { // kẹt quá lâu → bỏ quặng này
            skip.add(target.method_10063());
            target = null; lastPos = null; sample = 0; stuck = 0;
            status = "Không tới được quặng này — bỏ qua, chuyển quặng khác";
            return;
        }
        status = danger != null ? "Dừng: " + danger + " (đợi/đổi quặng)"
            : "Đang đi tới quặng (" + Math.round(dTarget) + " block)";
    }

    /** Kiểm tra phía trước: dung nham/lửa, hoặc không có khối đặc
     *  trong 5 block từ chân xuống (vực sâu). */
    private static String dangerAhead(net.minecraft.class_310 mc) {
        net.minecraft.class_243 look = net.minecraft.class_243.method_1030(0,
            mc.field_1724.method_36454());
        net.minecraft.class_2338 base = net.minecraft.class_2338.method_49637(
            mc.field_1724.method_23317() + look.field_1352 * 1.2,
            mc.field_1724.method_31478(),
            mc.field_1724.method_23321() + look.field_1350 * 1.2);
        for (int dy = 0; dy >= -4; dy--) {
            net.minecraft.class_2338 p = base.method_10069(0, dy, 0);
            net.minecraft.class_2680 st = mc.field_1687.method_8320(p);
            if (st.method_26227().method_15767(net.minecraft.class_3486.field_15518)
                || st.method_27852(net.minecraft.class_2246.field_10036)
                || st.method_27852(net.minecraft.class_2246.field_22089)
                || st.method_27852(net.minecraft.class_2246.field_10092)
                || st.method_27852(net.minecraft.class_2246.field_10029)) {
                return "phía trước có dung nham/lửa";
            }
            if (!st.method_26220(mc.field_1687, p).method_1110()) return null; // có chỗ đứng
        }
        return "phía trước là vực sâu";
    }

    private static boolean stuckCheck(net.minecraft.class_310 mc) {
        if (lastPos == null) {
            lastPos = mc.field_1724.method_19538();
            sample = 0; return false;
        }
        if (++sample < 20) return false; // ~1s giữa 2 mẫu vị trí
        sample = 0;
        net.minecraft.class_243 now = mc.field_1724.method_19538();
        stuck = now.method_1022(lastPos) < 0.5 ? stuck + 1 : 0;
        lastPos = now;
        return stuck >= 3; // 3 mẫu liền gần như không di chuyển
    }

    /** Giữ phím tiến / nhảy / chạy nhanh qua Options. */
    private static void drive(net.minecraft.class_310 mc, boolean fwd,
                              boolean jump, boolean sprint) {
        mc.field_1690.field_1894.method_23481(fwd);
        mc.field_1690.field_1903.method_23481(jump);  // leo khối / nổi trong nước
        mc.field_1690.field_1867.method_23481(sprint);
        wantDrive = driving = true;
    }

    private static void releaseDrive(net.minecraft.class_310 mc) {
        if (!driving) return;
        driving = false;
        if (mc == null || mc.field_1690 == null) return;
        mc.field_1690.field_1894.method_23481(false);
        mc.field_1690.field_1903.method_23481(false);
        mc.field_1690.field_1867.method_23481(false);
    }

    /** Xoay dần về hướng d, tối đa MAX_TURN độ mỗi tick. */
    private static void aim(net.minecraft.class_310 mc, net.minecraft.class_243 d) {
        double h = Math.sqrt(d.field_1352 * d.field_1352 + d.field_1350 * d.field_1350);
        float wantYaw = (float) (net.minecraft.class_3532.method_15349(-d.field_1352, d.field_1350)
            * 180.0 / Math.PI);
        float wantPitch = (float) -(net.minecraft.class_3532.method_15349(d.field_1351, h)
            * 180.0 / Math.PI);
        float dy = net.minecraft.class_3532.method_15393(wantYaw - mc.field_1724.method_36454());
        float dp = wantPitch - mc.field_1724.method_36455();
        mc.field_1724.method_36456(mc.field_1724.method_36454() + (float)
            net.minecraft.class_3532.method_15350(dy, -MAX_TURN, MAX_TURN));
        mc.field_1724.method_36457(net.minecraft.class_3532.method_15363(
            mc.field_1724.method_36455() + (float)
            net.minecraft.class_3532.method_15350(dp, -MAX_TURN, MAX_TURN), -90f, 90f));
    }

    public static void hud(net.minecraft.class_332 ctx, float td) {
        net.minecraft.class_310 mc = net.minecraft.class_310.method_1551();
        if (!ToolsConfig.autoOre || mc.field_1724 == null
            || mc.field_1690.field_1842 || mc.field_1755 != null
            || status.isEmpty()) return;
        String s = "⛏ Auto quặng: " + status;
        int w = mc.field_1772.method_1727(s);
        int x = ctx.method_51421() / 2 - w / 2, y = 62;
        ctx.method_25294(x - 4, y - 3, x + w + 4, y + 11, 0x88000000);
        ctx.method_51433(mc.field_1772, s, x, y, 0x55FF77, true);
    }

    /** Khung xanh quanh quặng mục tiêu. */
    public static void render(WorldRenderContext wr) {
        net.minecraft.class_310 mc = net.minecraft.class_310.method_1551();
        if (!ToolsConfig.autoOre || target == null || mc.field_1724 == null
            || mc.field_1755 != null) return;
        Gfx.begin(wr, true);
        Gfx.box(new net.minecraft.class_238(target).method_1014(0.02),
            3f, 0.2f, 1f, 0.4f, 1f);
        Gfx.end();
    }
}
