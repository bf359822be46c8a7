// Stand-in for Minecraft 1.20.1's ClientPlayerEntity: input, own movement, push out of blocks, movement packets, messages.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

public class class_746 extends class_742 {
	public final class_634 field_3944;
	public class_744 field_3913;
	private double field_3940;
	private double field_3924;
	private double field_3938;
	private float field_3941;
	private float field_3925;
	/** Host side: chat lines and action-bar messages shown to this player. */
	public final List<String> chat = new ArrayList<>();
	public final List<String> actionBar = new ArrayList<>();

	public class_746(class_310 client, class_638 world, class_634 handler, class_1657 serverPlayer) {
		super(world, new GameProfile(serverPlayer.method_5667(), serverPlayer.method_5820()));
		this.field_3944 = handler;
		this.field_3913 = new class_743(client.field_1690);
		method_5808(serverPlayer.method_23317(), serverPlayer.method_23318(), serverPlayer.method_23321(), serverPlayer.method_36454(), serverPlayer.method_36455());
		field_3940 = method_23317();
		field_3924 = method_23318();
		field_3938 = method_23321();
	}

	@Override
	public boolean method_7340() {
		return true;
	}

	@Override
	public void method_7353(class_2561 message, boolean overlay) {
		(overlay ? actionBar : chat).add(message.getString());
	}

	@Override
	public void method_5773() {
		super.method_5773();
		method_3136();
	}

	@Override
	public void method_6007() {
		// Slows by a fixed 0.3 whenever sneaking; Minecraft checks the sneaking pose and adds the
		// Swift Sneak bonus.
		field_3913.method_3129(method_5715(), 0.3F);
		method_5660(field_3913.field_3903);
		if (!field_5960) {
			double w = method_17681() * 0.35;
			method_30673(method_23317() - w, method_23321() + w);
			method_30673(method_23317() - w, method_23321() - w);
			method_30673(method_23317() + w, method_23321() - w);
			method_30673(method_23317() + w, method_23321() + w);
		}
		field_6212 = field_3913.field_3907;
		field_6250 = field_3913.field_3905;
		method_6100(field_3913.field_3904);
		super.method_6007();
	}

	/** Pushes the player toward the nearest free side when the block column at x, z would hold it. */
	private void method_30673(double x, double z) {
		class_2338 pos = class_2338.method_49637(x, method_23318(), z);
		if (!method_30674(pos)) return;
		double dx = x - pos.method_10263(), dz = z - pos.method_10260();
		class_2350 best = null;
		double bestD = Double.MAX_VALUE;
		for (class_2350 dir : new class_2350[] {class_2350.field_11039, class_2350.field_11034, class_2350.field_11043, class_2350.field_11035}) {
			double d = switch (dir) {
				case field_11039 -> dx;
				case field_11034 -> 1.0 - dx;
				case field_11043 -> dz;
				default -> 1.0 - dz;
			};
			if (d < bestD && !method_30674(pos.method_10093(dir))) {
				bestD = d;
				best = dir;
			}
		}
		if (best == null) return;
		class_243 v = method_18798();
		if (best == class_2350.field_11039 || best == class_2350.field_11034) method_18800(0.1 * best.method_10148(), v.field_1351, v.field_1350);
		else method_18800(v.field_1352, v.field_1351, 0.1 * best.method_10165());
	}

	private boolean method_30674(class_2338 pos) {
		class_238 box = method_5829();
		// Counts the column as blocked if any block from the box's floor up has a collision shape,
		// even a shape lying below the box; Minecraft tests the shapes against the box itself.
		for (int y = class_3532.method_15357(box.field_1322); y < box.field_1325; y++) {
			class_2338 p = new class_2338(pos.method_10263(), y, pos.method_10260());
			if (!method_37908().method_8320(p).method_26220(method_37908(), p).method_1110()) return true;
		}
		return false;
	}

	/** Sends position and look to the server when they changed. */
	public void method_3136() {
		double dx = method_23317() - field_3940, dy = method_23318() - field_3924, dz = method_23321() - field_3938;
		boolean moved = dx * dx + dy * dy + dz * dz > 4.0E-8;
		boolean turned = method_36454() != field_3941 || method_36455() != field_3925;
		// Never forces a send after 20 ticks and sends nothing for an on-ground change alone, both
		// of which Minecraft does.
		if (moved && turned) field_3944.method_2883(new class_2828.class_2830(method_23317(), method_23318(), method_23321(), method_36454(), method_36455(), method_24828()));
		else if (moved) field_3944.method_2883(new class_2828.class_2829(method_23317(), method_23318(), method_23321(), method_24828()));
		else if (turned) field_3944.method_2883(new class_2828.class_2831(method_36454(), method_36455(), method_24828()));
		if (moved) {
			field_3940 = method_23317();
			field_3924 = method_23318();
			field_3938 = method_23321();
		}
		if (turned) {
			field_3941 = method_36454();
			field_3925 = method_36455();
		}
	}
}
