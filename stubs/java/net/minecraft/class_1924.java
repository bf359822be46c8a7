// Stand-in for Minecraft 1.20.1's EntityView (the real host cannot be had here).
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public interface class_1924 {
	List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate);
	List<? extends class_1657> method_18456();
}
