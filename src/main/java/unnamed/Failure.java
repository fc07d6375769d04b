package unnamed;

/** Why a piece of work failed. */
public class Failure {
}
