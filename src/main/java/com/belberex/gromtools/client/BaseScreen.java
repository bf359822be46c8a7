package com.belberex.gromtools.client;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;

/**
 * Hidden-base screen. You type (or get suggested) coordinates; the HUD then shows
 * a compass towards them. It never moves your character for you — you still have
 * to walk it.
 */
public class BaseScreen extends class_437 {
	private class_342 xField, zField;
	private class_2561 status = class_2561.method_43473();

	public BaseScreen() { super(class_2561.method_43470("Base ẩn")); }

	@Override
	protected void method_25426() {
		int w = 260, h = 20;
		int x = this.field_22789 / 2 - w / 2;
		int y = this.field_22790 / 2 - 62;

		xField = new class_342(this.field_22793, x, y + 12, w / 2 - 4, h, class_2561.method_43470("X"));
		zField = new class_342(this.field_22793, x + w / 2 + 4, y + 12, w / 2 - 4, h, class_2561.method_43470("Z"));
		for (class_342 f : new class_342[] { xField, zField }) {
			f.method_1880(9);
			f.method_1890(s -> s.matches("-?\\d{0,9}"));
			this.method_37063(f);
		}
		if (ToolsConfig.destSet) {
			xField.method_1852(Integer.toString(ToolsConfig.destX));
			zField.method_1852(Integer.toString(ToolsConfig.destZ));
		}

		this.method_37063(class_4185.method_46430(class_2561.method_43470("Gợi ý điểm ngẫu nhiên"), b -> {
			int[] p = BaseNav.suggest(class_310.method_1551());
			xField.method_1852(Integer.toString(p[0]));
			zField.method_1852(Integer.toString(p[1]));
			status = class_2561.method_43470("Đã gợi ý. Bấm \"Chỉ đường\" để dùng điểm này.").method_27692(class_124.field_1080);
		}).method_46434(x, y + 40, w, h)
			.method_46436(class_7919.method_47407(class_2561.method_43470("Chọn ngẫu nhiên điểm xa tâm thế giới, tránh trục X/Z, đường chéo và tọa độ tròn (nơi người khác hay đi qua hoặc đoán ra).")))
			.method_46431());

		this.method_37063(class_4185.method_46430(class_2561.method_43470("Chỉ đường đến điểm này"), b -> apply())
			.method_46434(x, y + 66, w, h).method_46431());

		this.method_37063(class_4185.method_46430(class_2561.method_43470("Xóa điểm đến"), b -> {
			ToolsConfig.destSet = false;
			ToolsConfig.save();
			xField.method_1852("");
			zField.method_1852("");
			status = class_2561.method_43470("Đã xóa điểm đến.").method_27692(class_124.field_1080);
		}).method_46434(x, y + 92, w, h).method_46431());

		this.method_37063(class_4185.method_46430(lineLabel(), b -> {
			ToolsConfig.navLine = !ToolsConfig.navLine;
			ToolsConfig.save();
			b.method_25355(lineLabel());
		}).method_46434(x, y + 118, w, h)
			.method_46436(class_7919.method_47407(class_2561.method_43470("Vẽ đường xanh xuyên tường từ chân bạn tới điểm đến + cột sáng khi đến gần. Chỉ chỉ điểm đến của bạn.")))
			.method_46431());

		this.method_37063(class_4185.method_46430(class_2561.method_43470("Quay lại"),
			b -> class_310.method_1551().method_1507(new ToolsScreen()))
			.method_46434(x, y + 144, w, h).method_46431());
	}

	private static class_2561 lineLabel() {
		boolean on = ToolsConfig.navLine;
		return class_2561.method_43470("Đường chỉ hướng: ")
			.method_10852(class_2561.method_43470(on ? "BẬT" : "TẮT").method_27692(on ? class_124.field_1060 : class_124.field_1061));
	}

	private void apply() {
		try {
			int px = Integer.parseInt(xField.method_1882());
			int pz = Integer.parseInt(zField.method_1882());
			ToolsConfig.destX = px;
			ToolsConfig.destZ = pz;
			ToolsConfig.destSet = true;
			ToolsConfig.save();
			status = class_2561.method_43470("Đang chỉ đường. HUD hiện hướng và khoảng cách ở giữa trên màn hình.").method_27692(class_124.field_1060);
		} catch (NumberFormatException e) {
			status = class_2561.method_43470("Nhập tọa độ X và Z là số nguyên.").method_27692(class_124.field_1061);
		}
	}

	@Override
	public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
		this.method_25420(ctx);
		int w = 260, x = this.field_22789 / 2 - w / 2, y = this.field_22790 / 2 - 62;
		ctx.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, y - 28, 0xFFFFFF);
		ctx.method_51433(this.field_22793, "X (Overworld)", x, y, 0xAAAAAA, false);
		ctx.method_51433(this.field_22793, "Z (Overworld)", x + w / 2 + 4, y, 0xAAAAAA, false);
		super.method_25394(ctx, mouseX, mouseY, delta);
		ctx.method_27534(this.field_22793, status, this.field_22789 / 2, y + 170, 0xFFFFFF);
		ctx.method_27534(this.field_22793,
			class_2561.method_43470("Tọa độ chỉ lưu trên máy bạn, không gửi lên server.").method_27692(class_124.field_1063),
			this.field_22789 / 2, y + 184, 0xFFFFFF);
	}

	@Override
	public boolean method_25421() { return false; }
}
