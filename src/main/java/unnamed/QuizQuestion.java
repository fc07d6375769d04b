/*
 * Holds one quiz as plain mutable fields whose setters store values as given, with no range checks
 * and no copy of the options list.
 */
package unnamed;

import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;

/** A short video's quiz: its options, the right answer and the user's last answer (-1: none). */
public class QuizQuestion {
    private long id;
    private int position;
    private int answer;
    /**
     * Set by the initializer, so a new question reads -1 from getLastAnswer until setLastAnswer is
     * called.
     */
    private int lastAnswer = -1;
    private List<String> options;
    private IDPQuizHandler quizHandle;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getAnswer() {
        return answer;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }

    public int getLastAnswer() {
        return lastAnswer;
    }

    public void setLastAnswer(int lastAnswer) {
        this.lastAnswer = lastAnswer;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public IDPQuizHandler getQuizHandle() {
        return quizHandle;
    }

    public void setQuizHandle(IDPQuizHandler quizHandle) {
        this.quizHandle = quizHandle;
    }

    @Override
    public String toString() {
        // Leaves out quizHandle. Options print through the list's own toString, or as null when
        // unset.
        return "QuizQuestion{id=" + id + ", position=" + position + ", answer=" + answer
                + ", lastAnswer=" + lastAnswer + ", options=" + options + "}";
    }
}
