package unnamed

/** A task with a reward: what it is, how its reward is paid, and what the user has received. */
abstract class TaskBase {
    abstract var taskKey: String
    abstract var rewardType: String
    abstract var receiveMethod: String
    abstract var rewardReceivedValue: Int

    /** Brings the received and unreceived counts up to date. */
    abstract fun recalculate()

    abstract fun hasUnreceivedReward(): Boolean
}

/** One step of a task: its status (1: reward to receive, 2: received) and its reward. */
data class TaskStep(val status: Int, val rewardValue: Int)
