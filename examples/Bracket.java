/*
 * Builds a four-team single-elimination bracket from linked matchup nodes, serializes it to a
 * temporary file and reads it back with the tournament's own read method. It then prints the final
 * and each finalist's games, traced backwards from the final through the node links.
 */
import hws.hw9.Matchup;
import hws.hw9.Participant;
import hws.hw9.SingleEliminationTournament;
import hws.hw9.Tournament.MatchupNode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;

/**
 * Builds a four-team bracket, saves it, loads it back and walks each finalist's games.
 */
public class Bracket {

    public static void main(String[] args) throws Exception {
        SingleEliminationTournament bracket = new SingleEliminationTournament("Spring Cup");
        MatchupNode semi1 = new MatchupNode(new Matchup("Lions", "Bears", 21, 14), null, null);
        MatchupNode semi2 = new MatchupNode(new Matchup("Hawks", "Wolves", 10, 17), null, null);
        // The two node arguments after the matchup are the visitor's and the home team's earlier
        // games, so Lions link to semi1 and Wolves to semi2.
        MatchupNode last = new MatchupNode(new Matchup("Lions", "Wolves", 24, 20), semi1, semi2);
        bracket.add(semi1);
        bracket.add(semi2);
        bracket.add(last);
        bracket.setFinalRound(last.getMatchup());

        File file = File.createTempFile("bracket", ".ser");
        file.deleteOnExit();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(bracket);
        }

        SingleEliminationTournament loaded = SingleEliminationTournament.read(file.getPath());
        Matchup finalMatchup = loaded.getFinalMatchup();
        System.out.println(loaded.getDescription() + " final: " + finalMatchup);
        // The iterator replays each finalist's games from its first game up to the final.
        for (Participant side : Participant.values()) {
            String team = finalMatchup.getName(side);
            System.out.println(team + ":");
            for (Iterator<Matchup> games = loaded.iterator(finalMatchup, team); games.hasNext();) {
                System.out.println("  " + games.next());
            }
        }
    }
}
