// Stand-in for Minecraft 1.20.1's BlockView, with the voxel-stepping block raycast (the real host cannot be had here).
package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Function;

public interface class_1922 extends class_5539 {
	class_2586 method_8321(class_2338 pos);
	class_2680 method_8320(class_2338 pos);
	class_3610 method_8316(class_2338 pos);

	default class_3965 method_17745(class_243 start, class_243 end, class_2338 pos, class_265 shape, class_2680 state) {
		// The real method also casts against the state's raycast shape and, if that hit is nearer,
		// keeps its side; here the state is ignored.
		return shape.method_1092(start, end, pos);
	}

	/** The nearest block that the segment hits (fluids are not hit: the stand-in has only FluidHandling NONE); a MISS at the end otherwise. */
	default class_3965 method_17742(class_3959 context) {
		return method_17744(context.method_17750(), context.method_17747(), context, (ctx, pos) -> {
			class_2680 state = method_8320(pos);
			return method_17745(ctx.method_17750(), ctx.method_17747(), pos, ctx.method_17748(state, this, pos), state);
		}, ctx -> {
			class_243 d = ctx.method_17750().method_1020(ctx.method_17747());
			return class_3965.method_17778(ctx.method_17747(), class_2350.method_10142(d.field_1352, d.field_1351, d.field_1350), class_2338.method_49637(ctx.method_17747().field_1352, ctx.method_17747().field_1351, ctx.method_17747().field_1350));
		});
	}

	static <T, C> T method_17744(class_243 start, class_243 end, C context, BiFunction<C, class_2338, T> blockHitFactory, Function<C, T> missFactory) {
		if (start.equals(end)) return missFactory.apply(context);
		double ex = class_3532.method_16436(-1.0E-7, end.field_1352, start.field_1352);
		double ey = class_3532.method_16436(-1.0E-7, end.field_1351, start.field_1351);
		double ez = class_3532.method_16436(-1.0E-7, end.field_1350, start.field_1350);
		double sx = class_3532.method_16436(-1.0E-7, start.field_1352, end.field_1352);
		double sy = class_3532.method_16436(-1.0E-7, start.field_1351, end.field_1351);
		double sz = class_3532.method_16436(-1.0E-7, start.field_1350, end.field_1350);
		int x = class_3532.method_15357(sx), y = class_3532.method_15357(sy), z = class_3532.method_15357(sz);
		class_2338.class_2339 pos = new class_2338.class_2339(x, y, z);
		T hit = blockHitFactory.apply(context, pos);
		if (hit != null) return hit;
		double dx = ex - sx, dy = ey - sy, dz = ez - sz;
		int stepX = class_3532.method_17822(dx), stepY = class_3532.method_17822(dy), stepZ = class_3532.method_17822(dz);
		double tx = stepX == 0 ? Double.MAX_VALUE : stepX / dx;
		double ty = stepY == 0 ? Double.MAX_VALUE : stepY / dy;
		double tz = stepZ == 0 ? Double.MAX_VALUE : stepZ / dz;
		double nx = tx * (stepX > 0 ? 1.0 - class_3532.method_15385(sx) : class_3532.method_15385(sx));
		double ny = ty * (stepY > 0 ? 1.0 - class_3532.method_15385(sy) : class_3532.method_15385(sy));
		double nz = tz * (stepZ > 0 ? 1.0 - class_3532.method_15385(sz) : class_3532.method_15385(sz));
		while (nx <= 1.0 || ny <= 1.0 || nz <= 1.0) {
			if (nx < ny) {
				if (nx < nz) {
					x += stepX;
					nx += tx;
				} else {
					z += stepZ;
					nz += tz;
				}
			} else if (ny < nz) {
				y += stepY;
				ny += ty;
			} else {
				z += stepZ;
				nz += tz;
			}
			hit = blockHitFactory.apply(context, pos.method_10103(x, y, z));
			if (hit != null) return hit;
		}
		return missFactory.apply(context);
	}
}
