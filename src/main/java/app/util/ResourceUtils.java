/*
 * Looks up resource IDs by name at run time through Resources.getIdentifier, with the application
 * context's package name passed as the package for each lookup. getIdentifier returns 0 when
 * nothing matches, and that 0 reaches the caller unchanged. getStyleableArray instead reads the
 * int[] constant of a fixed R$styleable class by reflection.
 */
package app.util;

import android.content.Context;

import java.lang.reflect.Field;

/**
 * 资源类
 */
public class ResourceUtils {

	public static int getLayoutId(Context context, String layout) {
		return context.getResources().getIdentifier(layout, "layout", context.getApplicationContext().getPackageName());
	}

	public static int getViewId(Context context, String id) {
		return context.getResources().getIdentifier(id, "id", context.getApplicationContext().getPackageName());
	}

	public static int getStringId(Context context, String layout) {
		return context.getResources().getIdentifier(layout, "string", context.getApplicationContext().getPackageName());
	}

	public static int getDrawableId(Context context, String drawable) {
		return context.getResources().getIdentifier(drawable, "drawable", context.getApplicationContext().getPackageName());
	}

	public static int getStyleId(Context context, String style) {
		return context.getResources().getIdentifier(style, "style", context.getApplicationContext().getPackageName());
	}

	public static int[] getStyleableArray(Context context, String array) {
		//通过反射来获取Styleable的资源
		try {
			// Any failure, such as the class being absent or the field not holding an int[], is
			// swallowed and ends in the null return, the same result as no field with a matching
			// name.
			Class styleableClass = Class.forName("com.youxuan.job.R$styleable");

			Field[] fields = styleableClass.getFields();
			for (Field field : fields) {
				if (field.getName().equals(array)){

					return (int[]) field.get(null);
				}
			}
		} catch (Throwable ignored) {
		}
		return null;
	}
}
