// Stand-in for Minecraft 1.20.1's WorldChunk: sections plus block entities (the real host cannot be had here).
package net.minecraft;

import java.util.Map;

public class class_2818 extends class_2791 {
	public class_2818(class_1937 world, class_1923 pos) {
		super(pos, world);
	}

	public Map<class_2338, class_2586> method_12214() { return field_34543; }

	@Override
	public class_2586 method_8321(class_2338 pos) { return field_34543.get(pos); }

	public void method_12216(class_2586 be) { field_34543.put(be.method_11016().method_10062(), be); }
	public void method_12041(class_2338 pos) { field_34543.remove(pos); }

	/** Sets the state; a block entity is made or dropped to match. Returns the old state, or null when nothing changed. */
	@Override
	public class_2680 method_12010(class_2338 pos, class_2680 state, boolean moved) {
		int y = pos.method_10264();
		class_2826 section = method_38259(method_31602(y));
		if (section.method_38292() && state.method_26215()) return null;
		class_2680 old = section.method_16675(pos.method_10263() & 15, y & 15, pos.method_10260() & 15, state);
		if (old == state) return null;
		if (old.method_31709() && !state.method_27852(old.method_26204())) method_12041(pos);
		if (state.method_31709()) {
			class_2586 be = method_8321(pos);
			if (be == null) {
				be = ((class_2343) state.method_26204()).method_10123(pos.method_10062(), state);
				if (be != null) method_12216(be);
			} else {
				be.method_31664(state);
			}
		}
		return old;
	}
}
