// Host platform stand-in.
package kd.bos.servicehelper;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

public class BusinessDataServiceHelper {
	/**
	 * A static in-memory map keyed by entity name and id string takes the place of the database
	 * and lasts only while the JVM runs.
	 */
	private static final Map<String, DynamicObject> STORE = new HashMap<>();

	public static void store(String entityName, DynamicObject bill) {
		STORE.put(entityName + ":" + bill.getString("id"), bill);
	}

	public static DynamicObject loadSingle(Object pk, String entityName) {
		return STORE.get(entityName + ":" + pk);
	}

	/**
	 * Only audit (status C) and unsubmit (status A) change the bill, and any other key does
	 * nothing. Unlike the platform's operation service, there are no validators, no save and no
	 * result.
	 */
	public static void executeOperate(String operationKey, DynamicObject bill) {
		if ("audit".equals(operationKey)) {
			bill.set("billstatus", "C");
		} else if ("unsubmit".equals(operationKey)) {
			bill.set("billstatus", "A");
		}
	}
}
