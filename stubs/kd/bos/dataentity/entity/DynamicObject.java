// Host platform stand-in.
package kd.bos.dataentity.entity;

import java.util.HashMap;

/**
 * This plain HashMap accepts any key and reads an unset key as null, with no entity metadata
 * behind it.
 */
public class DynamicObject extends HashMap<String, Object> {

	public String getString(String key) {
		Object value = get(key);
		return value == null ? null : value.toString();
	}

	public void set(String key, Object value) {
		put(key, value);
	}
}
