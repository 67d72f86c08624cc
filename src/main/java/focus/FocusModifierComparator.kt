package focus

import autofill.AutofillTree
import autofill.AutofillView

/**
 * Orders FocusModifier nodes. Nodes for which [FocusUtils.isRoot] holds come first; two such
 * nodes are ordered by the first differing ancestors of their delegates.
 */
internal object FocusModifierComparator : Comparator<FocusModifier> {
    /**
     * Both delegates equal, including both null, counts as the same place, so the ancestor walk is
     * skipped.
     */
    override fun compare(a: FocusModifier, b: FocusModifier): Int {
        if (FocusUtils.isRoot(a) && FocusUtils.isRoot(b)) {
            // Find the place of both delegates.
            val delegateA: AutofillView? = AutofillTree.findDelegate(a)
            val delegateB: AutofillView? = AutofillTree.findDelegate(b)

            if (delegateA == delegateB) {
                return 0
            } else {
                // Collect the ancestors of each delegate, outermost first.
                val childA: ArrayList<AutofillView> = ArrayList()
                var node: AutofillView? = delegateA
                while (node != null) {
                    // Inserting at index 0 orders each list from the outermost ancestor down to
                    // the delegate itself, so index i is the same depth in both lists.
                    childA.add(0, node)
                    node = node.parent()
                }

                val childB: ArrayList<AutofillView> = ArrayList()
                var nodeB = delegateB
                while (nodeB != null) {
                    childB.add(0, nodeB)
                    nodeB = nodeB.parent()
                }

                // Only depths present in both chains are compared; the loop ends at the shorter
                // chain.
                for (i in 0..minOf(childA.size - 1, childB.size - 1)) {
                    val aChild = childA[i]
                    val bChild = childB[i]

                    if (aChild != bChild) {
                        // The first differing ancestors decide the order.
                        return aChild.order().compareTo(bChild.order())
                    }
                }

                // Reached when every shared depth matches, for example when one delegate is an
                // ancestor of the other, or when a delegate is null and its list is empty.
                error("Could not find a common ancestor between the two FocusModifiers.")
            }
        } else {
            // When exactly one node is a root, that node sorts first; when neither is, they
            // compare equal.
            if (FocusUtils.isRoot(a)) {
                return -1
            } else if (FocusUtils.isRoot(b)) {
                return 1
            }
        }
        return 0
    }
}
