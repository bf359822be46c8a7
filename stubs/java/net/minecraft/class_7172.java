// Stand-in for Minecraft 1.20.1's SimpleOption (the real host cannot be had here): a value checked by its slider's rule on set.
package net.minecraft;

import java.util.Optional;
import java.util.function.Function;

public final class class_7172<T> {
	private final T field_37866;
	private final Function<T, Optional<T>> validate;
	private T field_37868;

	/** Host-only: the option's translation key, its default, and the slider's rule (empty = illegal value). */
	public class_7172(String key, T defaultValue, Function<T, Optional<T>> validate) {
		this.field_37866 = this.field_37868 = defaultValue;
		this.validate = validate;
	}

	public T method_41753() { return field_37868; }

	/** As Minecraft: an illegal value is replaced by the default. */
	public void method_41748(T value) {
		field_37868 = validate.apply(value).orElse(field_37866);
	}
}
