package com.belberex.gromtools.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class OreScreen extends class_437 {
    private static final int W = 260, ROW_H = 14, MAX_ROWS = 5;
    private static String lastQuery = "";
    private class_342 field;
    private class_4185 radiusBtn, offBtn;
    private List<OreFinder.Cand> matches = List.of();
    private int listX, listY;

    public OreScreen() { super(class_2561.method_43470("Tìm quặng")); }

    @Override
    protected void method_25426() {
        int h = 20, x = this.field_22789 / 2 - W / 2, y0 = this.field_22790 / 2 - 96;
        listX = x; listY = y0 + 36;

        field = new class_342(this.field_22793, x, y0 + 12, W, h, class_2561.method_43470("Từ khoá"));
        field.method_1880(40);
        field.method_1852(lastQuery);
        field.method_1863(s -> { lastQuery = s; matches = OreFinder.search(s); });
        method_37063(field);
        method_48265(field);

        matches = OreFinder.search(lastQuery);

        method_37063(class_4185.method_46430(class_2561.method_43470("Tìm tất cả kết quả khớp"),
                b -> applyAll()).method_46434(x, y0 + 110, W, h).method_46431());

        radiusBtn = class_4185.method_46430(radiusLabel(), b -> {
            OreFinder.cycleRadius();
            b.method_25355(radiusLabel());
        }).method_46434(x, y0 + 134, W, h).method_46431();
        method_37063(radiusBtn);

        offBtn = class_4185.method_46430(offLabel(), b -> {
            OreFinder.clear();
            b.method_25355(offLabel());
        }).method_46434(x, y0 + 158, W, h).method_46431();
        method_37063(offBtn);

        method_37063(class_4185.method_46430(class_2561.method_43470("Quay lại"),
                b -> class_310.method_1551().method_1507(new ToolsScreen()))
                .method_46434(x, y0 + 190, W, h).method_46431());
    }

    private static class_2561 radiusLabel() {
        return class_2561.method_43470(OreFinder.unlimited()
                ? "Bán kính quét: không giới hạn (theo chunk tải)"
                : "Bán kính quét: " + ToolsConfig.oreRadius + " block");
    }

    private static class_2561 offLabel() {
        return OreFinder.active()
                ? class_2561.method_43470("Tắt tìm quặng (đang tìm: " + OreFinder.label() + ")")
                : class_2561.method_43470("Tắt tìm quặng").method_27692(class_124.field_1080);
    }

    private void applyAll() {
        if (matches.isEmpty()) return;
        List<class_2248> bs = new ArrayList<>();
        for (OreFinder.Cand c : matches) bs.add(c.block());
        OreFinder.setTargets(bs, field.method_1882().trim());
        offBtn.method_25355(offLabel());
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (field.method_25370() && (keyCode == 257 || keyCode == 335)) { applyAll(); return true; }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25402(double mx, double my, int button) {
        int rows = Math.min(matches.size(), MAX_ROWS);
        for (int i = 0; i < rows; i++) {
            int ry = listY + i * ROW_H;
            if (mx >= listX && mx <= listX + W && my >= ry && my < ry + ROW_H) {
                OreFinder.Cand c = matches.get(i);
                OreFinder.setTargets(List.of(c.block()), c.block().method_9518().getString());
                offBtn.method_25355(offLabel());
                return true;
            }
        }
        return super.method_25402(mx, my, button);
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        this.method_25420(ctx);
        int x = listX, y0 = this.field_22790 / 2 - 96;
        ctx.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, y0 - 14, 0xFFFFFF);
        ctx.method_51433(this.field_22793, "Tên quặng (Việt hoặc Anh, có dấu hoặc không)", x, y0, 0xAAAAAA, false);
        super.method_25394(ctx, mouseX, mouseY, delta);
        int rows = Math.min(matches.size(), MAX_ROWS);
        for (int i = 0; i < rows; i++) {
            int ry = listY + i * ROW_H;
            boolean hover = mouseX >= x && mouseX <= x + W && mouseY >= ry && mouseY < ry + ROW_H;
            ctx.method_25294(x, ry, x + W, ry + ROW_H, hover ? 0xAA3A6EA5 : 0x66000000);
            String s = this.field_22793.method_27523(matches.get(i).display(), W - 8);
            ctx.method_51433(this.field_22793, s, x + 4, ry + 3, 0xFFFFFF, false);
        }
        if (matches.size() > rows)
            ctx.method_51433(this.field_22793, "… +" + (matches.size() - rows) + " khối khác (Enter để tìm tất cả)",
                    x + 4, listY + rows * ROW_H + 2, 0x888888, false);
        else if (matches.isEmpty() && !field.method_1882().isBlank())
            ctx.method_51433(this.field_22793, "Không có quặng khớp.", x + 4, listY + 3, 0xFF7777, false);
    }

    @Override public boolean method_25421() { return false; }
}
