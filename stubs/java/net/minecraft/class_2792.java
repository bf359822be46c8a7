// Stand-in for Minecraft 1.20.1's ServerPlayPacketListener (the packets the client sends to the host).
package net.minecraft;

public interface class_2792 extends class_2547 {
	void method_12063(class_2828 packet);

	void method_12080(class_2868 packet);

	void method_12005(class_2824 packet);

	void method_12075(class_2817 packet);

	void method_12048(class_2797 packet);

	void method_43667(class_7472 packet);
}
