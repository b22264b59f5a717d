/*
 * Lets the "unsubmit2" and "audit2" operations on these records run unsubmit or audit on each
 * record's parent "src_bidchange" bill. Before the transaction, the operation is cancelled if any
 * valid record is not in submitted status. Inside the transaction, each record's parent is loaded
 * through "parentid", and the matching operation runs only when that parent is submitted. The
 * fields added in onPreparePropertys are the ones both later stages read.
 */
package kd.scm.pds.opplugin;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.plugin.AbstractOperationServicePlugIn;
import kd.bos.entity.plugin.PreparePropertysEventArgs;
import kd.bos.entity.plugin.args.BeforeOperationArgs;
import kd.bos.entity.plugin.args.BeginOperationTransactionArgs;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.scm.common.enums.BillStatusEnum;
import kd.scm.pds.common.util.PdsCommonUtils;

public class PdsChgCompMobileOpTpl extends AbstractOperationServicePlugIn {

	@Override
	public void onPreparePropertys(PreparePropertysEventArgs e) {
		super.onPreparePropertys(e);
		// "parentid" is read in beginOperationTransaction and "billstatus" in
		// beforeExecuteOperationTransaction.
		e.getFieldKeys().add("id");
		e.getFieldKeys().add("parentid");
		e.getFieldKeys().add("billstatus");
	}

	@Override
	public void beforeExecuteOperationTransaction(BeforeOperationArgs evt) {
		String key = evt.getOperationKey();
		switch (key) {
		case "unsubmit2":
		case "audit2":
			for (ExtendedDataEntity extDataEntity : evt.getValidExtDataEntities()) {
				DynamicObject billObj = extDataEntity.getDataEntity();
				String billStatus = billObj.getString("billstatus");
				// One record not in submitted status cancels the operation for the whole batch,
				// not just that record.
				if (!BillStatusEnum.SUBMIT.getVal().equals(billStatus)) {
					evt.setCancel(true);
					evt.setCancelMessage(
							ResManager.loadKDString("已提交的单据才允许进行此操作。", "PdsChgCompMobileOpTpl_0", "scm-pds-opplugin"));
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void beginOperationTransaction(BeginOperationTransactionArgs args) {
		super.beginOperationTransaction(args);
		DynamicObject[] compObjs = args.getDataEntities();
		for (DynamicObject compObj : compObjs) {
			// Each record loads its parent separately, so records sharing a parent load it
			// repeatedly.
			long parentId = PdsCommonUtils.object2Long(compObj.getString("parentid"));
			// Apply the operation to the parent bid change bill
			DynamicObject billObj = BusinessDataServiceHelper.loadSingle(parentId,
					"src_bidchange");
			String billStatus = billObj.getString("billstatus");

			String operationKey = args.getOperationKey();
			switch (operationKey) {
			case "unsubmit2":
				// Checks the parent's own status, which can differ from the record's status
				// checked earlier; an unsubmitted parent is skipped without any message.
				if (BillStatusEnum.SUBMIT.getVal().equals(billStatus)) {
					PdsCommonUtils.doOperation(billObj, "unsubmit");
				}
				break;
			case "audit2":
				if (BillStatusEnum.SUBMIT.getVal().equals(billStatus)) {
					PdsCommonUtils.doOperation(billObj, "audit");
				}
				break;
			default:
				break;
			}
		}
	}
}
