/*
 * Checks that a matchup takes the visitor before the home team, as its text form shows, and that
 * each participant side reports the opposite side as its other.
 */
package hws.hw9;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MatchupTest {

    @Test
    void recordsGameWithVisitorFirst() {
        Matchup game = new Matchup("Lions", "Bears", 21, 14);
        assertEquals("Lions vs. Bears (21 - 14)", game.toString());
        assertEquals("Bears", game.getName(Participant.HOME));
        assertEquals(21, game.getScore(Participant.VISITOR));
    }

    @Test
    void otherSwapsSides() {
        assertEquals(Participant.HOME, Participant.VISITOR.other());
        assertEquals(Participant.VISITOR, Participant.HOME.other());
    }
}
