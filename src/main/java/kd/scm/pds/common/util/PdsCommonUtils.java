/*
 * object2Long parses the value's string form, so null or non-numeric input throws
 * NumberFormatException; doOperation runs a named operation on one bill.
 */
package kd.scm.pds.common.util;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class PdsCommonUtils {

	public static long object2Long(Object value) {
		return Long.parseLong(String.valueOf(value));
	}

	public static void doOperation(DynamicObject billObj, String operationKey) {
		BusinessDataServiceHelper.executeOperate(operationKey, billObj);
	}
}
