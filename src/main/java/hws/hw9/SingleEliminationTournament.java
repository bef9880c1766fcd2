/*
 * Single-elimination tournament whose final is the first final-round matchup, with a read that
 * casts the deserialized object to this type.
 */
package hws.hw9;

import java.io.IOException;

public class SingleEliminationTournament extends Tournament {

    private static final long serialVersionUID = 1L;
    
    public SingleEliminationTournament(String description) {
        super(description);
    }

    /**
     * Needs setFinalRound called with at least one matchup first, or indexing fails.
     */
    public Matchup getFinalMatchup() {
        return getFinalMatchups()[0];
    }

	public static SingleEliminationTournament read(String fileName) throws ClassNotFoundException, IOException {
        return (SingleEliminationTournament) Tournament.read(fileName);
	}

}
