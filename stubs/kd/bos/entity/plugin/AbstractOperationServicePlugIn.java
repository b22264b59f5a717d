// Host platform stand-in.
package kd.bos.entity.plugin;

import kd.bos.entity.plugin.args.BeforeOperationArgs;
import kd.bos.entity.plugin.args.BeginOperationTransactionArgs;

/**
 * Only three of the platform's operation hooks are present, all empty. Nothing here calls them, so
 * a driver must call them in order.
 */
public abstract class AbstractOperationServicePlugIn {

	public void onPreparePropertys(PreparePropertysEventArgs e) {
	}

	public void beforeExecuteOperationTransaction(BeforeOperationArgs evt) {
	}

	public void beginOperationTransaction(BeginOperationTransactionArgs args) {
	}
}
