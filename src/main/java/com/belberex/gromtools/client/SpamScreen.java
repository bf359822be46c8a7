package com.belberex.gromtools.client;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5481;

public class SpamScreen extends class_437 {
    private static final int W = 260;
    private class_342 field;
    private class_4185 toggleBtn, intervalBtn;

    public SpamScreen() { super(class_2561.method_43470(Lang.t("mod.spam"))); }

    @Override
    protected void method_25426() {
        int h = 20, x = this.field_22789 / 2 - W / 2, y0 = this.field_22790 / 2 - 60;

        field = new class_342(this.field_22793, x, y0 + 14, W, h, class_2561.method_43470(Lang.t("mod.spamText")));
        field.method_1880(256);
        field.method_1852(ToolsConfig.spamText);
        field.method_1863(s -> ToolsConfig.spamText = s);
        method_37063(field);
        method_48265(field);

        intervalBtn = class_4185.method_46430(intervalLabel(), b -> {
            GromToolsClient.cycleSpamSeconds();
            b.method_25355(intervalLabel());
        }).method_46434(x, y0 + 42, W, h).method_46431();
        method_37063(intervalBtn);

        toggleBtn = class_4185.method_46430(toggleLabel(), b -> {
            SpamChat.set(!SpamChat.on);
            b.method_25355(toggleLabel());
        }).method_46434(x, y0 + 66, W, h).method_46431();
        method_37063(toggleBtn);

        method_37063(class_4185.method_46430(class_2561.method_43470(Lang.t("ui.back")), b -> method_25419())
                .method_46434(x, y0 + 98, W, h).method_46431());
    }

    private static class_2561 intervalLabel() {
        return class_2561.method_43470(Lang.t("msg.spamInterval", ToolsConfig.spamSeconds));
    }

    private static class_2561 toggleLabel() {
        return class_2561.method_43470(Lang.t("mod.spam") + ": " + Lang.t(SpamChat.on ? "ui.stop" : "ui.start"));
    }

    @Override
    public void method_25419() {
        ToolsConfig.save();
        class_310.method_1551().method_1507(new ToolsScreen());
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        this.method_25420(ctx);
        int x = this.field_22789 / 2 - W / 2, y0 = this.field_22790 / 2 - 60;
        ctx.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, y0 - 14, 0xFFFFFF);
        ctx.method_51433(this.field_22793, Lang.t("mod.spamText"), x, y0 + 2, 0xAAAAAA, false);
        super.method_25394(ctx, mouseX, mouseY, delta);
        int ly = y0 + 126, line = 0;
        for (class_5481 ot : this.field_22793.method_1728(class_2561.method_43470(Lang.t("ui.spam.hint")), W)) {
            ctx.method_51430(this.field_22793, ot, x, ly + line++ * 9, 0x888888, false);
        }
    }

    @Override public boolean method_25421() { return false; }
}
