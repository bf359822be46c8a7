// Stand-in for Minecraft 1.20.1's EntityLike (the real host cannot be had here).
package net.minecraft;

import java.util.UUID;

public interface class_5568 {
	int method_5628();
	UUID method_5667();
	class_2338 method_24515();
	class_238 method_5829();
	void method_31745(class_1297.class_5529 reason);
}
