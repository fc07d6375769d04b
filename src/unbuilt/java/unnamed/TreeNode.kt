/*
 * Declares the contract for a node in a tree; children() narrows the inherited result to TreeNode,
 * and Defaults.defaultFlag returns false for any node.
 */
package unnamed

interface TreeNode : TreeElement, TreeMember {
    val isOpen: Boolean
    val isVisible: Boolean
    val parent: ParentRef?
    val isEmpty: Boolean
    val index: Int
    val content: NodeContent
    val baseNode: TreeNode
    override fun children(): Collection<TreeNode>
    fun createChild(content: NodeContent, name: Name, index: Int): TreeNode

    object Defaults {
        @JvmStatic
        fun defaultFlag(node: TreeNode): Boolean = false
    }
}
