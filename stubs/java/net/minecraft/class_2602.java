// Stand-in for Minecraft 1.20.1's ClientPlayPacketListener (the packets the host sends to the client).
package net.minecraft;

public interface class_2602 extends class_2547 {
	void method_11086(class_2777 packet);

	void method_11155(class_2684 packet);

	void method_11139(class_2726 packet);

	void method_11157(class_2708 packet);

	void method_11112(class_2604 packet);

	void method_11095(class_2716 packet);

	void method_11113(class_2703 packet);

	void method_11117(class_2724 packet);
}
