/*
 * Holds a task's progress and reward counters together with its per-step list. recalculate moves
 * every status-1 step to status 2 and rebuilds all reward counters from the new list. It runs only
 * when rewardUnreceivedCount is positive, so stale counters can block it.
 */
package unnamed

data class TaskProgress(
    override var taskKey: String,
    override var rewardType: String,
    override var receiveMethod: String,
    val isTaskDone: Boolean,
    val progressValue: Int,
    val progressNextValue: Int,
    val progressTotalValue: Int,
    val totalStepCount: Int,
    var rewardReceivedCount: Int,
    var rewardUnreceivedCount: Int,
    val stepUndoneCount: Int,
    override var rewardReceivedValue: Int,
    var detailTaskSteps: List<TaskStep>,

    var rewardCanReceive: Int,
    var rewardAmountTotal: Int

) : TaskBase() {



    /**
     * Example: 2 received plus 3 unreceived gives 5.
     */
    fun getRewardTotalCount(): Int = rewardReceivedCount + rewardUnreceivedCount

    // Marks every unreceived step (status 1) as received (status 2) and recomputes the totals.
    override fun recalculate() {
        // The guard reads the counter, not the steps, so when the counter is 0 any leftover
        // status-1 steps stay untouched.
        if (hasUnreceivedReward()) {
            val orig = detailTaskSteps
            val recalculated = orig.map { step ->
                val status = when (step.status) {
                    1 -> 2
                    else -> step.status
                }
                // copy builds new step objects, and the list is then replaced as a whole instead
                // of being changed in place.
                step.copy(status = status)
            }
            detailTaskSteps = recalculated
            // Example: statuses [1,2,0] with values [5,3,4] become [2,2,0], giving a received
            // count of 2, receivedValue 8, canReceive 0 and total 12.
            rewardReceivedCount = recalculated.count { it.status == 2 }
            // After the mapping no status-1 step remains, so this always becomes 0.
            rewardUnreceivedCount = recalculated.count { it.status == 1 }
            rewardReceivedValue = recalculated.sumOf { if (it.status == 2) it.rewardValue else 0 }
            rewardCanReceive = recalculated.sumOf { if (it.status == 1) it.rewardValue else 0 }
            rewardAmountTotal = recalculated.sumOf { it.rewardValue }
        }
    }

    override fun hasUnreceivedReward(): Boolean {
        return rewardUnreceivedCount > 0
    }
}
