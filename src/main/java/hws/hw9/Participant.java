/*
 * Names a matchup's two sides; other() returns the opposite side.
 */
package hws.hw9;

public enum Participant {
    VISITOR,
    HOME;

    public Participant other() {
        if (this == Participant.HOME) {
            return Participant.VISITOR;
        } else {
            return Participant.HOME;
        }
    }
}
