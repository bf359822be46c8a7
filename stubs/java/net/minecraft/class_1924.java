// Stand-in for Minecraft 1.20.1's EntityView (the real host cannot be had here).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public interface class_1924 {
	List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate);
	List<? extends class_1657> method_18456();

	default List<class_1297> method_8335(class_1297 except, class_238 box) { return method_8333(except, box, e -> !e.method_7325()); }

	@SuppressWarnings("unchecked")
	default <T extends class_1297> List<T> method_8390(Class<T> cls, class_238 box, Predicate<? super T> predicate) {
		List<T> out = new ArrayList<>();
		for (class_1297 e : method_8333(null, box, e -> cls.isInstance(e) && predicate.test((T) e))) out.add((T) e);
		return out;
	}
}
