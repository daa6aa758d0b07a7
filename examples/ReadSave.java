/*
 * Parses the file named by the first argument into a JSONObject, or passes null so PlayerInfoSave
 * starts a blank save, then prints fields from the player, hero and ability sections and the
 * regenerated JSON.
 */
import com.calneto.taptitansoptimizer.Model.RawSave.PlayerInfoSave;

import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONObject;

/**
 * Reads the player section in the JSON file named on the command line (a blank save when none is
 * named), prints a few of its values and then the JSON it writes back.
 */
public class ReadSave
{
    /**
     * Runs the example.
     */
    public static void main(String[] args) throws Exception
    {
        JSONObject json = args.length == 0 ? null : new JSONObject(Files.readString(Path.of(args[0])));
        // A read save must carry a well-formed playerID; without one this line throws
        // IllegalArgumentException, as PlayerInfoSaveTest expects.
        PlayerInfoSave save = new PlayerInfoSave(json);
        System.out.println("name: " + save.playerName);
        System.out.println("current stage: " + save.currentStage);
        System.out.println("relics: " + save.playerRelics);
        System.out.println("hero 1 level: " + save.heroSave.heroLevels.h1);
        System.out.println("ability 1 level: " + save.abilitySave.abilityLevels.A1);
        System.out.println(save.generateJson());
    }
}
