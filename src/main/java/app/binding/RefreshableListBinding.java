/*
 * Abstract binding base for a refreshable list screen. It keeps final references to an included
 * error-layout binding, a constraint-layout container, a progress bar, a pull-to-refresh view and
 * a recycler view, all passed in once by a concrete subclass after mapping. The included binding
 * is a public field, so subclasses can forward binding calls to it.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.phoenix.PullToRefreshView;
import com.ixrotor.main.databinding.LayoutErrorAdManagementBinding;

public abstract class RefreshableListBinding extends ViewDataBinding {


	public final LayoutErrorAdManagementBinding includedErrorBinding;
	public final ConstraintLayout containerLayout;
	public final ProgressBar progressBar;
	public final PullToRefreshView refreshView;
	public final RecyclerView recyclerView;

	protected RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount
			, LayoutErrorAdManagementBinding includedErrorBinding
			, ConstraintLayout containerLayout
			, ProgressBar progressBar
			, PullToRefreshView refreshView
			, RecyclerView recyclerView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.includedErrorBinding = includedErrorBinding;
		this.containerLayout = containerLayout;
		this.progressBar = progressBar;
		this.refreshView = refreshView;
		this.recyclerView = recyclerView;
	}


}
