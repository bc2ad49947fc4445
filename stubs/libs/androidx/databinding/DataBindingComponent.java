/* Stand-in for androidx.databinding:databinding-runtime (not served by the registry): the component the
 * data-binding compiler would generate; this app's binding adapters are all static, so it holds nothing. */
package androidx.databinding;

public interface DataBindingComponent {
}
