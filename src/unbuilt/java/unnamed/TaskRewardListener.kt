/*
 * Callback that receives a TaskReward through onReward.
 */
package unnamed

interface TaskRewardListener {
    fun onReward(taskReward: TaskReward)
}
