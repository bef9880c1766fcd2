/*
 * Stores a tournament's matchups as nodes that link each game to each team's previous game, kept
 * in a map keyed by matchup. Callers add nodes and set the final round. iterator then follows one
 * team's links back from a chosen matchup, through previous and MatchupNode.getPrevious. read
 * restores a whole tournament, nodes included, from a file written with Java serialization.
 */
package hws.hw9;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public class Tournament implements Serializable {

    private static final long serialVersionUID = 1L;
    private String description;
    /**
     * Matchup does not override equals or hashCode, so a lookup succeeds only with the same
     * Matchup instance that was added.
     */
    private HashMap<Matchup, MatchupNode> map;
	private Matchup[] finalRound;

    public Tournament(String description) {
        this.description = description;
        this.map = new HashMap<>();
    }

    public void add(MatchupNode node) {
        this.map.put(node.matchup, node);
    }

    public String getDescription() {
        return this.description;
    }

	public Matchup[] getFinalMatchups() {
        return this.finalRound;
    }

    public Iterator<Matchup> iterator(Matchup endingWith, String team) {
        // check for illegal arguments or nothing to do
        LinkedList<Matchup> results = new LinkedList<>();
        if (endingWith == null || team == null
            || !(team.equals(endingWith.getName(Participant.VISITOR)) || team.equals(endingWith.getName(Participant.HOME)))) {
            return results.iterator();
        }

        Matchup next = endingWith;
        // Walking backwards and adding at the front gives oldest-first order: with links A to B to
        // C, starting at C yields A, B, C. The loop stops when a matchup has no earlier game for
        // the team or was never added.
        do {
            results.addFirst(next);
            next = previous(next, team);
        } while (next != null);

        return results.iterator();
    }

    public Matchup previous(Matchup matchup, String team) {
        MatchupNode node = this.map.get(matchup);
        if(node == null) {
            return null;
        } else {
            return node.getPrevious(team);
        }
    }

	public void setFinalRound(Matchup... matchups) {
        this.finalRound = matchups;
    }

    public static Tournament read(String fileName) throws ClassNotFoundException, IOException {
        try (FileInputStream file = new FileInputStream(fileName);
                ObjectInputStream in = new ObjectInputStream(file)) {
            return (Tournament) in.readObject();
        }
    }

	public static class MatchupNode implements Serializable {
        
        private static final long serialVersionUID = 1L;

		public MatchupNode(Matchup matchup, MatchupNode visitorsPrev, MatchupNode homesPrev) {
            this.matchup = matchup;
            this.visitorsPrev = visitorsPrev;
            this.homesPrev = homesPrev;
        }

        public Matchup getMatchup() {
            return this.matchup;
        }

        public Matchup getPrevious(String team) {
            Matchup prev = null;
            // HOME is checked first, so a team named on both sides follows the home link, and a
            // team on neither side gets null.
            if (team.equals(this.matchup.getName(Participant.HOME))) {
                prev = (this.homesPrev == null) ? null : this.homesPrev.matchup;
            } else if (team.equals(this.matchup.getName(Participant.VISITOR))) {
                prev = (this.visitorsPrev == null) ? null : this.visitorsPrev.matchup;
            }
            return prev;
        }

        private Matchup matchup;
        private MatchupNode homesPrev;
        private MatchupNode visitorsPrev;
    }
}
