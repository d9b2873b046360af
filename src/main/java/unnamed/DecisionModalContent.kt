package unnamed

/** Shows the decision modal [modalId]: navigates to its route. */
class DecisionModalContent(
    val navigator: AppNavigator,
    val modalId: String,
    val titleRes: Int,
    val messageRes: Int,
    val confirmRes: Int,
    val dismissRes: Int,
) : () -> Unit {
    override fun invoke() = navigator.navigate(DecisionDialogRoute(modalId, titleRes, messageRes, confirmRes, dismissRes))
}
