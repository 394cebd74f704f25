// Stand-in for the data-binding runtime, which no reachable registry serves.
package androidx.databinding;

public abstract class ViewDataBinding {
}
