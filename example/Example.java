/*
 * Runs an operation plug-in from the command line as the platform would. It collects the fields
 * the plug-in requests, then builds one record per argument, each linked to a stored parent bill.
 * It fires the before-operation hook, runs the transaction hook unless that hook cancelled, then
 * prints each parent's final status.
 */
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.plugin.PreparePropertysEventArgs;
import kd.bos.entity.plugin.args.BeforeOperationArgs;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.scm.pds.opplugin.PdsChgCompMobileOpTpl;

// Does the host platform's part: java -cp target Example OPERATION RECORD:PARENT ...
public class Example {

	public static void main(String[] args) {
		PdsChgCompMobileOpTpl plugIn = new PdsChgCompMobileOpTpl();
		PreparePropertysEventArgs prepare = new PreparePropertysEventArgs();
		plugIn.onPreparePropertys(prepare);
		DynamicObject[] records = new DynamicObject[args.length - 1];
		for (int i = 1; i < args.length; i++) {
			// An argument such as B:A gives the record status B and its parent status A; an
			// argument without a colon throws on status[1].
			String[] status = args[i].split(":");
			DynamicObject parent = new DynamicObject();
			parent.set("id", Long.valueOf(i));
			parent.set("billstatus", status[1]);
			BusinessDataServiceHelper.store("src_bidchange", parent);
			DynamicObject record = new DynamicObject();
			record.set("parentid", Long.valueOf(i));
			record.set("billstatus", status[0]);
			// Drops every field the plug-in did not request, so a plug-in that asks for neither
			// key gets empty records.
			record.keySet().retainAll(prepare.getFieldKeys());
			records[i - 1] = record;
		}
		BeforeOperationArgs operation = new BeforeOperationArgs(args[0], records);
		plugIn.beforeExecuteOperationTransaction(operation);
		if (operation.isCancel()) {
			System.out.println(operation.getCancelMessage());
		} else {
			plugIn.beginOperationTransaction(operation);
		}
		for (int i = 1; i < args.length; i++) {
			System.out.println(BusinessDataServiceHelper.loadSingle(i, "src_bidchange").getString("billstatus"));
		}
	}
}
