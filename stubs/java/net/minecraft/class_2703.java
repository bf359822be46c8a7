// Stand-in for Minecraft 1.20.1's PlayerListS2CPacket: tab list rows the server sends (here each player's latency).
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.Collection;
import java.util.List;

/**
 * Only profile and latency rows are kept, unlike Minecraft, whose packet also sends actions, game
 * mode, listing and display name.
 */
public class class_2703 implements class_2596<class_2602> {
	private final List<class_2705> field_12369;

	private class_2703(List<class_2705> entries) {
		this.field_12369 = entries;
	}

	public static class_2703 method_43886(Collection<class_3222> players) {
		return new class_2703(players.stream().map(class_2705::new).toList());
	}

	@Override
	public void method_11054(class_2602 listener) {
		listener.method_11113(this);
	}

	public List<class_2705> method_46329() { return field_12369; }

	public record class_2705(GameProfile comp_1107, int comp_1109) {
		public class_2705(class_3222 player) {
			this(player.method_7334(), player.field_13967);
		}
	}
}
