// Stands in for the androidx data binding runtime, which no registry here serves.
package androidx.databinding;

/**
 * Carries binding adapters for a binding. No layout here uses any, so it has no members.
 */
public interface DataBindingComponent {
}
