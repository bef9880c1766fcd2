/*
 * Holds one game's two team names and two scores, each in a two-slot array indexed by a
 * Participant constant's ordinal, and formats them as text.
 */
package hws.hw9;

import java.io.Serializable;

public class Matchup implements Serializable {
 
    private static final long serialVersionUID = 1L;
    private int[] scores;
    /**
     * Slot 0 is VISITOR and slot 1 is HOME, following Participant's declaration order, so the
     * length of 2 matches its two constants.
     */
    private String[] names = new String[2]; 

    public Matchup(String visitor, String home, int visitorScore, int homeScore) {
        this.names[Participant.VISITOR.ordinal()] = visitor; 
        this.names[Participant.HOME.ordinal()] = home; 

        this.scores = new int[2];
        this.scores[Participant.VISITOR.ordinal()] = visitorScore; 
        this.scores[Participant.HOME.ordinal()] = homeScore; 
    }

    public String getName(Participant who) {
        return this.names[who.ordinal()];
    }

    public int getScore(Participant who) {
        return this.scores[who.ordinal()];
    }

    @Override
    public String toString() {
        // For example, visitor Lions, home Bears and scores 3 and 7 give "Lions vs. Bears (3 -
        // 7)".
        return String.format("%s vs. %s (%d - %d)",
            getName(Participant.VISITOR),
            getName(Participant.HOME),
            getScore(Participant.VISITOR),
            getScore(Participant.HOME));
    }
}
