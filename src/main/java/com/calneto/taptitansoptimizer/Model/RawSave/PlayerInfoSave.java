/*
 * Converts one player record of a game save between an org.json object and typed public fields.
 * The constructor reads each value through a GenericHelpers getter under the key strings declared
 * at the top, and hands each nested sub-object to its own model class. It parses timestamp text
 * with the pattern MM/dd/yyyy HH:mm:ss. A null JSONObject takes populateFromNull instead, which
 * gives every field a fixed starting value. generateJson walks the same keys in the other
 * direction, asking each nested model for its own output and formatting each Date with the same
 * pattern. Because generateJson dereferences every object and Date field, code that assigns fields
 * directly must keep them non-null.
 */
package com.calneto.taptitansoptimizer.Model.RawSave;

import com.calneto.taptitansoptimizer.Helpers.GenericHelpers;
import com.calneto.taptitansoptimizer.Model.RawSave.AbilityClasses.AbilitySave;
import com.calneto.taptitansoptimizer.Model.RawSave.ArtifactClasses.ArtifactLevels;
import com.calneto.taptitansoptimizer.Model.RawSave.ArtifactClasses.ArtifactRelics;
import com.calneto.taptitansoptimizer.Model.RawSave.HeroClasses.HeroSave;
import com.calneto.taptitansoptimizer.Model.RawSave.TrophyClasses.TrophyProgressSave;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

public class PlayerInfoSave
{
    /**
     * Each key constant names one JSON member and is used by both the constructor and
     * generateJson, so reading and writing stay matched because both sides refer to the same
     * constant. Changing a value here changes what is written, and saves that use the old name are
     * no longer found under that key. The constants are instance fields rather than static or
     * final, so every PlayerInfoSave holds its own copy of each string.
     */
    private String PLAYERID_KEY = "playerID";
    private String FRIENDCODE_KEY = "friendCode";
    private String CLEANMASTERDIAMONDS_KEY = "cleanMasterDiamonds";
    private String PLAYERLEVEL_KEY = "playerLevel";
    private String PLAYERLEVELGIRL_KEY = "playerLevelGirl";
    private String LASTACTIVETIME_KEY = "lastActiveTime";
    private String LASTACTIVETIMEGIRL_KEY = "lastActiveTimeGirl";
    private String PLAYERGOLD_KEY = "playerGold";
    private String PLAYERGOLDGIRL_KEY = "playerGoldGirl";
    private String PLAYERRELICS_KEY = "playerRelics";
    private String PLAYERRELICSGIRL_KEY = "playerRelicsGirl";
    private String PLAYERDIAMONDS_KEY = "playerDiamonds";
    private String HASOFFLINEGOLD_KEY = "hasOfflineGold";
    private String SKIPOFFLINEGOLD_KEY = "skipOfflineGold";
    private String CURRENTSTAGE_KEY = "currentStage";
    private String CURRENTSTAGEGIRL_KEY = "currentStageGirl";
    private String UNLOCKEDSTAGE_KEY = "unlockedStage";
    private String UNLOCKEDSTAGEGIRL_KEY = "unlockedStageGirl";
    private String KILLSINWAVE_KEY = "killsInWave";
    private String KILLSINWAVEGIRL_KEY = "killsInWaveGirl";
    private String BEENTOLATESTSTAGE_KEY = "beenToLatestStage";
    private String BEENTOLATESTSTAGEGIRL_KEY = "beenToLatestStageGirl";
    private String SIGNEDINTOSOCIAL_KEY = "signedIntoSocial";
    private String SHOULDASKTOSIGNINSOCIAL_KEY = "shouldAskToSignInSocial";
    private String SOCIALID_KEY = "socialId";

    /**
     * ABILITYSAVE_KEY pairs the abilitySave field with the member named skillSave. The JSON name
     * and the field name differ, so searching a save for abilitySave finds nothing.
     */
    private String ARTIFACTLEVELS_KEY = "artifactLevels";
    private String HEROSAVE_KEY = "heroSave";
    private String ABILITYSAVE_KEY = "skillSave";

    /**
     * The artifactRelicsSpent member holds an object parsed by ArtifactRelics, while
     * artifactRelicsSpentFixed just below holds a boolean. They are separate members that share a
     * prefix, and neither is derived from the other.
     */
    private String ARTIFACTRELICSSPENT_KEY = "artifactRelicsSpent";

    private String ARTIFACTRELICSSPENTFIXED_KEY = "artifactRelicsSpentFixed";
    private String NEXTARTIFACTSEED_KEY = "nextArtifactSeed";
    private String NEXTARTIFACTSEEDGIRL_KEY = "nextArtifactSeedGirl";
    private String TROPHYPROGRESS_KEY = "trophyProgress";
    private String TROPHYPROGRESSGIRL_KEY = "trophyProgressGirl";
    private String POWERUPINVENTORY_KEY = "powerUpInventory";
    private String CHEATER_KEY = "cheater";
    private String CHEATERREASON_KEY = "cheaterReason";
    private String SYNCCOUNT_KEY = "syncCount";
    private String PLAYTIMESINCELASTSYNC_KEY = "playTimeSinceLastSync";
    private String PLAYTIMESINCELASTSYNCGIRL_KEY = "playTimeSinceLastSyncGirl";
    private String ORIGINALTIMEOFFSET_KEY = "originalTimeOffset";
    private String GOLDLOSTTOPRESTIGE_KEY = "goldLostToPrestige";
    private String GOLDLOSTTOPRESTIGEGIRL_KEY = "goldLostToPrestigeGirl";
    private String DPSLOSTTOPRESTIGE_KEY = "dpsLostToPrestige";
    private String DPSLOSTTOPRESTIGEGIRL_KEY = "dpsLostToPrestigeGirl";
    private String LASTPRESTIGE_KEY = "lastPrestige";
    private String LASTPRESTIGEGIRL_KEY = "lastPrestigeGirl";
    private String UNCOLLECTEDGOLD_KEY = "uncollectedGold";
    private String UNCOLLECTEDGOLDGIRL_KEY = "uncollectedGoldGirl";
    private String CHEATCOUNT_KEY = "cheatCount";
    private String WORLD_KEY = "world";
    private String IAPPURCHASECOUNT_KEY = "iapPurchaseCount";
    private String IAPSPENDINGINUSD_KEY = "iapSpendingInUSD";
    private String IAPAPPROVEDBYAPPLEGOOGLE_KEY = "iapApprovedByAppleGoogle";
    /**
     * This member carries JSON text inside a string rather than a nested object; the constructor
     * and generateJson both handle that extra layer.
     */
    private String ALLREWARDEDIAPS_KEY = "allRewardedIAPs";
    private String REWARDEDCUSTOMERSERVICEDIAMOND_KEY = "rewardedCustomerServiceDiamond";
    private String REWARDEDCUSTOMERSERVICERELICS_KEY = "rewardedCustomerServiceRelics";
    private String TUTORIALPROGRESS_KEY = "tutorialProgress";
    private String DUNGEONSCOMPLETED_KEY = "dungeonsCompleted";
    private String DUNGEONSTAGE_KEY = "dungeonStage";
    private String LASTDUNGEONTIME_KEY = "lastDungeonTime";
    private String LASTCOMPLETEDDUNGEONTIME_KEY = "lastCompletedDungeonTime";
    private String TOURNAMENT_KEY = "tournament";
    private String DOUBLEFAIRYTIME_KEY = "doubleFairyTime";
    private String READINBOXMESSAGES_KEY = "readInboxMessages";
    private String TT_LANGUAGE_KEY = "tt_language";
    private String HIDETOURNAMENTPANEL_KEY = "hideTournamentPanel";
    private String GAMERATING_KEY = "gameRating";
    private String ISLINKEDTOFACEBOOK_KEY = "isLinkedToFacebook";
    /**
     * These two members hold plain strings that PlayerCustomizations parses itself, not JSON
     * objects.
     */
    private String UNLOCKEDPLAYERCUSTOMIZATIONS_KEY = "unlockedPlayerCustomizations";
    private String CURRENTPLAYERCUSTOMIZATIONS_KEY = "currentPlayerCustomizations";
    private String FRIENDSMODEL_KEY = "friendsModel";
    private String FACEBOOKID_KEY = "facebookId";
    private String DAILYCLICKMINVALUE_KEY = "dailyClickMinValue";
    private String MUSIC_KEY = "music";
    private String SOUND_KEY = "sound";
    private String PUSHNOTIFICATIONS_KEY = "pushNotifications";
    private String CALCULATORMODE_KEY = "calculatorMode";
    private String OPTIONSAUTOADVANCE_KEY = "optionsAutoAdvance";
    private String OPTIONSAUTOADVANCEGIRL_KEY = "optionsAutoAdvanceGirl";
    private String OPTIONSAUTOADVANCEBOY_KEY = "optionsAutoAdvanceBoy";
    private String HASRATEDGAME_KEY = "hasRatedGame";
    private String SEENOFFLINEGOLDPANEL_KEY = "seenOfflineGoldPanel";
    private String LIKEDFACEBOOK_KEY = "likedFacebook";
    private String FOLLOWEDTWITTER_KEY = "followedTwitter";
    private String PLAYERNAME_KEY = "playerName";
    private String PLAYERNAMEGIRL_KEY = "playerNameGirl";
    private String OPTIONSFAIRYVIDEO_KEY = "optionsFairyVideo";
    private String OPTIONSMULTIPLAYERENABLED_KEY = "optionsMultiplayerEnabled";
    private String OPTIONSPERFORMANCE_KEY = "optionsPerformance";
    private String HASOPENEDFRIENDSPANEL_KEY = "hasOpenedFriendsPanel";
    private String BACKUPIAPPRODUCTIDENTIFIER_KEY = "backupIAPProductIdentifier";
    private String BACKUPIAPBASE64ENCODEDTRANSACTIONRECEIPT_KEY = "backupIAPBase64EncodedTransactionReceipt";
    private String LASTSAVEDVERSION_KEY = "lastSavedVersion";
    private String FIRSTPURCHASEMSGSHOWN_KEY = "firstPurchaseMsgShown";
    private String LASTCLOUDSAVETIME_KEY = "lastCloudSaveTime";
    private String LASTCLICKPERIOD_KEY = "lastClickPeriod";
    private String HASCLOUDSAVEEVERSYNCED_KEY = "hasCloudSaveEverSynced";
    private String CANDOSEASON2_KEY = "canDoSeason2";
    private String DRUNKENHAMMERREWARDERECEIVED_KEY = "drunkenHammerRewardeReceived";
    private String ISDEVELOPER_KEY = "isDeveloper";
    private String FIRSTVERSIONINSTALLED_KEY = "firstVersionInstalled";
    private String ONIIXTRANSFERKEY_KEY = "oniixTransferKey";
    private String SUPERPRESTIGE_KEY = "superPrestige";
    private String ACTIVETIME_KEY = "activeTime";

    /**
     * Read from and written as the textual UUID form. generateJson calls toString on it, so it
     * must never be null when a save is written.
     */
    public UUID playerId;
    public String friendCode;
    
    /**
     * Many values below come in pairs, a plain field and a ...Girl field, each with its own key.
     * The two are read, defaulted and written independently, and nothing in this class keeps them
     * in step.
     */
    public int cleanMasterDiamonds;
    public int playerLevel;
    public int playerLevelGirl;
    /**
     * Timestamps travel in the save as MM/dd/yyyy HH:mm:ss text rather than as epoch numbers, so
     * their precision is whole seconds.
     */
    public Date lastActiveTime;
    public Date lastActiveTimeGirl;
    /**
     * Gold and other amounts are doubles. org.json refuses NaN and infinite numbers, so what
     * becomes of such a value on write depends on putDoubleSafe.
     */
    public double playerGold;
    public double playerGoldGirl;
    public int playerRelics;
    public int playerRelicsGirl;
    public int playerDiamonds;
    public boolean hasOfflineGold;
    public boolean skipOfflineGold;
    public int currentStage;
    public int currentStageGirl;
    public int unlockedStage;
    public int unlockedStageGirl;
    public int killsInWave;
    public int killsInWaveGirl;
    public boolean beenToLatestStage;
    public boolean beenToLatestStageGirl;
    public boolean signedIntoSocial;
    public boolean shouldAskToSignInSocial;
    public String socialId;

    public boolean artifactRelicsSpentFixed;
    public int nextArtifactSeed;
    public int nextArtifactSeedGirl;
    public boolean cheater;
    public String cheaterReason;
    public int syncCount;
    public double playTimeSinceLastSync;
    public double playTimeSinceLastSyncGirl;
    public double originalTimeOffset;
    public double goldLostToPrestige;
    public double goldLostToPrestigeGirl;
    public double dpsLostToPrestige;
    public double dpsLostToPrestigeGirl;
    public double uncollectedGold;
    public double uncollectedGoldGirl;
    public int cheatCount;
    public int world;
    public int iapPurchaseCount;
    public double iapSpendingInUSD;
    public int iapApprovedByAppleGoogle;
    public int rewardedCustomerServiceDiamond;
    public int rewardedCustomerServiceRelics;
    public int dungeonsCompleted;
    public int dungeonStage;
    public int tt_language;
    public boolean hideTournamentPanel;
    public int gameRating;
    public boolean isLinkedToFacebook;
    public String facebookId;
    public int dailyClickMinValue;
    public int music;
    public int sound;
    public boolean pushNotifications;
    public boolean calculatorMode;
    public boolean optionsAutoAdvance;
    public boolean optionsAutoAdvanceGirl;
    public boolean optionsAutoAdvanceBoy;
    public boolean hasRatedGame;
    public boolean seenOfflineGoldPanel;
    public boolean likedFacebook;
    public boolean followedTwitter;
    public String playerName;
    public String playerNameGirl;
    public boolean optionsFairyVideo;
    public boolean optionsMultiplayerEnabled;
    public int optionsPerformance;
    public boolean hasOpenedFriendsPanel;
    public String backupIAPProductIdentifier;
    public String backupIAPBase64EncodedTransactionReceipt;
    public String lastSavedVersion;
    public boolean firstPurchaseMsgShown;
    public boolean hasCloudSaveEverSynced;
    public boolean canDoSeason2;
    public boolean drunkenHammerRewardeReceived;
    public boolean isDeveloper;
    public String firstVersionInstalled;
    public String oniixTransferKey;
    /**
     * superPrestige is kept as a String, and the value is read and written as text without being
     * parsed.
     */
    public String superPrestige;
    public int activeTime;

    /**
     * Each nested model is built from its own sub-object and writes itself back through its own
     * generateJson. The exceptions are allRewardedIAPs, which is stored as JSON text, and the two
     * customization fields, which are stored as plain strings.
     */
    public TrophyProgressSave trophyProgress;
    public TrophyProgressSave trophyProgressGirl;

    public ArtifactLevels artifactLevels;
    public ArtifactRelics artifactRelicsSpent;
    public PowerUpInventory powerUpInventory;
    public RewardedIAPs allRewardedIAPs;
    public TutorialProgress tutorialProgress;
    public PlayerCustomizations unlockedPlayerCustomizations;
    public PlayerCustomizations currentPlayerCustomizations;
    public Friends friendsModel;
    public Inbox readInboxMessages;
    public Tournament tournament;
    public HeroSave heroSave;
    public AbilitySave abilitySave;

    /**
     * These seven timestamps are handled after the nested models. All nine Date fields in the
     * class share one pattern and the same non-null requirement in generateJson.
     */
    public Date lastPrestige;
    public Date lastPrestigeGirl;
    public Date lastCloudSaveTime;
    public Date lastClickPeriod;
    public Date lastDungeonTime;
    public Date lastCompletedDungeonTime;
    public Date doubleFairyTime;

    /**
     * Builds the model from one save object. With null it defers entirely to populateFromNull.
     * Otherwise it assigns the scalars first, then the nested models, then the remaining
     * timestamps. No step reads another field, so the order of assignments has no effect on the
     * values. An exception in any step aborts construction, and no caller receives a partly filled
     * instance.
     */
    public PlayerInfoSave(JSONObject jsonSave)
    {
        // Returning right after populateFromNull means no GenericHelpers getter is handed a null
        // object, and the no-save defaults are never mixed with parsed values.
        if (jsonSave == null)
        {
            this.populateFromNull();
            return;
        }

        // UUID.fromString throws IllegalArgumentException for text not in the five-group
        // hexadecimal form, and NullPointerException for null. This first line therefore decides
        // whether the save loads at all. If the text cannot be parsed, construction stops before
        // any other field is read.
        this.playerId = UUID.fromString(GenericHelpers.getStringSafe(jsonSave, PLAYERID_KEY));
        this.friendCode = GenericHelpers.getStringSafe(jsonSave, FRIENDCODE_KEY);
        this.cleanMasterDiamonds = GenericHelpers.getIntSafe(jsonSave, CLEANMASTERDIAMONDS_KEY);
        this.playerLevel = GenericHelpers.getIntSafe(jsonSave, PLAYERLEVEL_KEY);
        this.playerLevelGirl = GenericHelpers.getIntSafe(jsonSave, PLAYERLEVELGIRL_KEY);
        // The pattern carries no time zone, so the text is a wall-clock time. generateJson writes
        // with this same pattern, which is what lets a written save be read back. HH is the 0-23
        // hour, so two in the afternoon appears as 14, not 02.
        this.lastActiveTime = GenericHelpers.parseDateSafe("MM/dd/yyyy HH:mm:ss", GenericHelpers.getStringSafe(jsonSave, LASTACTIVETIME_KEY));
        this.lastActiveTimeGirl = GenericHelpers.parseDateSafe("MM/dd/yyyy HH:mm:ss", GenericHelpers.getStringSafe(jsonSave, LASTACTIVETIMEGIRL_KEY));
        this.playerGold = GenericHelpers.getDoubleSafe(jsonSave, PLAYERGOLD_KEY);
        this.playerGoldGirl = GenericHelpers.getDoubleSafe(jsonSave, PLAYERGOLDGIRL_KEY);
        this.playerRelics = GenericHelpers.getIntSafe(jsonSave, PLAYERRELICS_KEY);
        this.playerRelicsGirl = GenericHelpers.getIntSafe(jsonSave, PLAYERRELICSGIRL_KEY);
        this.playerDiamonds = GenericHelpers.getIntSafe(jsonSave, PLAYERDIAMONDS_KEY);
        // The third argument varies between booleans. It is false for most, and true for
        // beenToLatestStage, beenToLatestStageGirl, artifactRelicsSpentFixed, optionsFairyVideo
        // and firstPurchaseMsgShown.
        this.hasOfflineGold = GenericHelpers.getBooleanSafe(jsonSave, HASOFFLINEGOLD_KEY, false);
        this.skipOfflineGold = GenericHelpers.getBooleanSafe(jsonSave, SKIPOFFLINEGOLD_KEY, false);
        this.currentStage = GenericHelpers.getIntSafe(jsonSave, CURRENTSTAGE_KEY);
        this.currentStageGirl = GenericHelpers.getIntSafe(jsonSave, CURRENTSTAGEGIRL_KEY);
        this.unlockedStage = GenericHelpers.getIntSafe(jsonSave, UNLOCKEDSTAGE_KEY);
        this.unlockedStageGirl = GenericHelpers.getIntSafe(jsonSave, UNLOCKEDSTAGEGIRL_KEY);
        this.killsInWave = GenericHelpers.getIntSafe(jsonSave, KILLSINWAVE_KEY);
        this.killsInWaveGirl = GenericHelpers.getIntSafe(jsonSave, KILLSINWAVEGIRL_KEY);
        // These two pass true as the third argument, while populateFromNull sets both fields
        // false. The two paths keep separate defaults, so changing one does not change the other.
        this.beenToLatestStage = GenericHelpers.getBooleanSafe(jsonSave, BEENTOLATESTSTAGE_KEY, true);
        this.beenToLatestStageGirl = GenericHelpers.getBooleanSafe(jsonSave, BEENTOLATESTSTAGEGIRL_KEY, true);
        this.signedIntoSocial = GenericHelpers.getBooleanSafe(jsonSave, SIGNEDINTOSOCIAL_KEY, false);
        this.shouldAskToSignInSocial = GenericHelpers.getBooleanSafe(jsonSave, SHOULDASKTOSIGNINSOCIAL_KEY, false);
        this.socialId = GenericHelpers.getStringSafe(jsonSave, SOCIALID_KEY);
        // true here agrees with populateFromNull, which also sets this field true.
        this.artifactRelicsSpentFixed = GenericHelpers.getBooleanSafe(jsonSave, ARTIFACTRELICSSPENTFIXED_KEY, true);
        this.nextArtifactSeed = GenericHelpers.getIntSafe(jsonSave, NEXTARTIFACTSEED_KEY);
        this.nextArtifactSeedGirl = GenericHelpers.getIntSafe(jsonSave, NEXTARTIFACTSEEDGIRL_KEY);
        this.cheater = GenericHelpers.getBooleanSafe(jsonSave, CHEATER_KEY, false);
        this.cheaterReason = GenericHelpers.getStringSafe(jsonSave, CHEATERREASON_KEY);
        this.syncCount = GenericHelpers.getIntSafe(jsonSave, SYNCCOUNT_KEY);
        this.playTimeSinceLastSync = GenericHelpers.getDoubleSafe(jsonSave, PLAYTIMESINCELASTSYNC_KEY);
        this.playTimeSinceLastSyncGirl = GenericHelpers.getDoubleSafe(jsonSave, PLAYTIMESINCELASTSYNCGIRL_KEY);
        this.originalTimeOffset = GenericHelpers.getDoubleSafe(jsonSave, ORIGINALTIMEOFFSET_KEY);
        this.goldLostToPrestige = GenericHelpers.getDoubleSafe(jsonSave, GOLDLOSTTOPRESTIGE_KEY);
        this.goldLostToPrestigeGirl = GenericHelpers.getDoubleSafe(jsonSave, GOLDLOSTTOPRESTIGEGIRL_KEY);
        this.dpsLostToPrestige = GenericHelpers.getDoubleSafe(jsonSave, DPSLOSTTOPRESTIGE_KEY);
        this.dpsLostToPrestigeGirl = GenericHelpers.getDoubleSafe(jsonSave, DPSLOSTTOPRESTIGEGIRL_KEY);
        this.uncollectedGold = GenericHelpers.getDoubleSafe(jsonSave, UNCOLLECTEDGOLD_KEY);
        this.uncollectedGoldGirl = GenericHelpers.getDoubleSafe(jsonSave, UNCOLLECTEDGOLDGIRL_KEY);
        this.cheatCount = GenericHelpers.getIntSafe(jsonSave, CHEATCOUNT_KEY);
        this.world = GenericHelpers.getIntSafe(jsonSave, WORLD_KEY);
        this.iapPurchaseCount = GenericHelpers.getIntSafe(jsonSave, IAPPURCHASECOUNT_KEY);
        this.iapSpendingInUSD = GenericHelpers.getDoubleSafe(jsonSave, IAPSPENDINGINUSD_KEY);
        this.iapApprovedByAppleGoogle = GenericHelpers.getIntSafe(jsonSave, IAPAPPROVEDBYAPPLEGOOGLE_KEY);
        this.rewardedCustomerServiceDiamond = GenericHelpers.getIntSafe(jsonSave, REWARDEDCUSTOMERSERVICEDIAMOND_KEY);
        this.rewardedCustomerServiceRelics = GenericHelpers.getIntSafe(jsonSave, REWARDEDCUSTOMERSERVICERELICS_KEY);
        this.dungeonsCompleted = GenericHelpers.getIntSafe(jsonSave, DUNGEONSCOMPLETED_KEY);
        this.dungeonStage = GenericHelpers.getIntSafe(jsonSave, DUNGEONSTAGE_KEY);
        this.tt_language = GenericHelpers.getIntSafe(jsonSave, TT_LANGUAGE_KEY);
        this.hideTournamentPanel = GenericHelpers.getBooleanSafe(jsonSave, HIDETOURNAMENTPANEL_KEY, false);
        this.gameRating = GenericHelpers.getIntSafe(jsonSave, GAMERATING_KEY);
        this.isLinkedToFacebook = GenericHelpers.getBooleanSafe(jsonSave, ISLINKEDTOFACEBOOK_KEY, false);
        this.facebookId = GenericHelpers.getStringSafe(jsonSave, FACEBOOKID_KEY);
        this.dailyClickMinValue = GenericHelpers.getIntSafe(jsonSave, DAILYCLICKMINVALUE_KEY);
        this.music = GenericHelpers.getIntSafe(jsonSave, MUSIC_KEY);
        this.sound = GenericHelpers.getIntSafe(jsonSave, SOUND_KEY);
        this.pushNotifications = GenericHelpers.getBooleanSafe(jsonSave, PUSHNOTIFICATIONS_KEY, false);
        this.calculatorMode = GenericHelpers.getBooleanSafe(jsonSave, CALCULATORMODE_KEY, false);
        this.optionsAutoAdvance = GenericHelpers.getBooleanSafe(jsonSave, OPTIONSAUTOADVANCE_KEY, false);
        this.optionsAutoAdvanceGirl = GenericHelpers.getBooleanSafe(jsonSave, OPTIONSAUTOADVANCEGIRL_KEY, false);
        this.optionsAutoAdvanceBoy = GenericHelpers.getBooleanSafe(jsonSave, OPTIONSAUTOADVANCEBOY_KEY, false);
        this.hasRatedGame = GenericHelpers.getBooleanSafe(jsonSave, HASRATEDGAME_KEY, false);
        this.seenOfflineGoldPanel = GenericHelpers.getBooleanSafe(jsonSave, SEENOFFLINEGOLDPANEL_KEY, false);
        this.likedFacebook = GenericHelpers.getBooleanSafe(jsonSave, LIKEDFACEBOOK_KEY, false);
        this.followedTwitter = GenericHelpers.getBooleanSafe(jsonSave, FOLLOWEDTWITTER_KEY, false);
        this.playerName = GenericHelpers.getStringSafe(jsonSave, PLAYERNAME_KEY);
        this.playerNameGirl = GenericHelpers.getStringSafe(jsonSave, PLAYERNAMEGIRL_KEY);
        // true here matches the value populateFromNull assigns, so both paths start this option
        // on.
        this.optionsFairyVideo = GenericHelpers.getBooleanSafe(jsonSave, OPTIONSFAIRYVIDEO_KEY, true);
        this.optionsMultiplayerEnabled = GenericHelpers.getBooleanSafe(jsonSave, OPTIONSMULTIPLAYERENABLED_KEY, false);
        this.optionsPerformance = GenericHelpers.getIntSafe(jsonSave, OPTIONSPERFORMANCE_KEY);
        this.hasOpenedFriendsPanel = GenericHelpers.getBooleanSafe(jsonSave, HASOPENEDFRIENDSPANEL_KEY, false);
        this.backupIAPProductIdentifier = GenericHelpers.getStringSafe(jsonSave, BACKUPIAPPRODUCTIDENTIFIER_KEY);
        this.backupIAPBase64EncodedTransactionReceipt = GenericHelpers.getStringSafe(jsonSave, BACKUPIAPBASE64ENCODEDTRANSACTIONRECEIPT_KEY);
        this.lastSavedVersion = GenericHelpers.getStringSafe(jsonSave, LASTSAVEDVERSION_KEY);
        // true is passed here, but populateFromNull sets this field false. The two paths give
        // different starting values for it.
        this.firstPurchaseMsgShown = GenericHelpers.getBooleanSafe(jsonSave, FIRSTPURCHASEMSGSHOWN_KEY, true);
        this.hasCloudSaveEverSynced = GenericHelpers.getBooleanSafe(jsonSave, HASCLOUDSAVEEVERSYNCED_KEY, false);
        this.canDoSeason2 = GenericHelpers.getBooleanSafe(jsonSave, CANDOSEASON2_KEY, false);
        this.drunkenHammerRewardeReceived = GenericHelpers.getBooleanSafe(jsonSave, DRUNKENHAMMERREWARDERECEIVED_KEY, false);
        this.isDeveloper = GenericHelpers.getBooleanSafe(jsonSave, ISDEVELOPER_KEY, false);
        this.firstVersionInstalled = GenericHelpers.getStringSafe(jsonSave, FIRSTVERSIONINSTALLED_KEY);
        this.oniixTransferKey = GenericHelpers.getStringSafe(jsonSave, ONIIXTRANSFERKEY_KEY);
        this.superPrestige = GenericHelpers.getStringSafe(jsonSave, SUPERPRESTIGE_KEY);
        this.activeTime = GenericHelpers.getIntSafe(jsonSave, ACTIVETIME_KEY);

        // Each nested model receives the sub-object found under its key. populateFromNull calls
        // these same constructors with a literal null, so each one is called with null in that
        // path.
        this.trophyProgress = new TrophyProgressSave(GenericHelpers.getJSONObjectSafe(jsonSave, TROPHYPROGRESS_KEY));
        this.trophyProgressGirl = new TrophyProgressSave(GenericHelpers.getJSONObjectSafe(jsonSave, TROPHYPROGRESSGIRL_KEY));
        this.artifactLevels = new ArtifactLevels(GenericHelpers.getJSONObjectSafe(jsonSave, ARTIFACTLEVELS_KEY));
        this.artifactRelicsSpent = new ArtifactRelics(GenericHelpers.getJSONObjectSafe(jsonSave, ARTIFACTRELICSSPENT_KEY));
        this.powerUpInventory = new PowerUpInventory(GenericHelpers.getJSONObjectSafe(jsonSave, POWERUPINVENTORY_KEY));
        // The member holds JSON as a string, so the text is fetched with getStringSafe and parsed
        // by constructJSONObjectSafe before RewardedIAPs sees it. generateJson mirrors this by
        // writing toString() of the generated object, so the double encoding survives a round
        // trip.
        this.allRewardedIAPs = new RewardedIAPs(GenericHelpers.constructJSONObjectSafe(GenericHelpers.getStringSafe(jsonSave, ALLREWARDEDIAPS_KEY)));
        this.tutorialProgress = new TutorialProgress(GenericHelpers.getJSONObjectSafe(jsonSave, TUTORIALPROGRESS_KEY));
        // These two take the raw string rather than a JSON object and are written back through
        // getString(). They share the PlayerCustomizations type but use separate keys, so the
        // unlocked set and the current set are parsed and stored independently.
        this.unlockedPlayerCustomizations = new PlayerCustomizations(GenericHelpers.getStringSafe(jsonSave, UNLOCKEDPLAYERCUSTOMIZATIONS_KEY));
        this.currentPlayerCustomizations = new PlayerCustomizations(GenericHelpers.getStringSafe(jsonSave, CURRENTPLAYERCUSTOMIZATIONS_KEY));
        this.friendsModel = new Friends(GenericHelpers.getJSONObjectSafe(jsonSave, FRIENDSMODEL_KEY));
        this.readInboxMessages = new Inbox(GenericHelpers.getJSONObjectSafe(jsonSave, READINBOXMESSAGES_KEY));
        this.tournament = new Tournament(GenericHelpers.getJSONObjectSafe(jsonSave, TOURNAMENT_KEY));
        this.heroSave = new HeroSave(GenericHelpers.getJSONObjectSafe(jsonSave, HEROSAVE_KEY));
        // The abilitySave field is filled from the member named skillSave, as ABILITYSAVE_KEY
        // defines.
        this.abilitySave = new AbilitySave(GenericHelpers.getJSONObjectSafe(jsonSave, ABILITYSAVE_KEY));

        // The remaining timestamps use the same pattern as lastActiveTime. Each is parsed on its
        // own, so a bad value in one does not affect the others beyond what parseDateSafe does
        // with it.
        this.lastPrestige = GenericHelpers.parseDateSafe("MM/dd/yyyy HH:mm:ss", GenericHelpers.getStringSafe(jsonSave, LASTPRESTIGE_KEY));
        this.lastPrestigeGirl = GenericHelpers.parseDateSafe("MM/dd/yyyy HH:mm:ss", GenericHelpers.getStringSafe(jsonSave, LASTPRESTIGEGIRL_KEY));
        this.lastCloudSaveTime = GenericHelpers.parseDateSafe("MM/dd/yyyy HH:mm:ss", GenericHelpers.getStringSafe(jsonSave, LASTCLOUDSAVETIME_KEY));
        this.lastClickPeriod = GenericHelpers.parseDateSafe("MM/dd/yyyy HH:mm:ss", GenericHelpers.getStringSafe(jsonSave, LASTCLICKPERIOD_KEY));
        this.lastDungeonTime = GenericHelpers.parseDateSafe("MM/dd/yyyy HH:mm:ss", GenericHelpers.getStringSafe(jsonSave, LASTDUNGEONTIME_KEY));
        this.lastCompletedDungeonTime = GenericHelpers.parseDateSafe("MM/dd/yyyy HH:mm:ss", GenericHelpers.getStringSafe(jsonSave, LASTCOMPLETEDDUNGEONTIME_KEY));
        this.doubleFairyTime = GenericHelpers.parseDateSafe("MM/dd/yyyy HH:mm:ss", GenericHelpers.getStringSafe(jsonSave, DOUBLEFAIRYTIME_KEY));
    }

    /**
     * Gives every field an explicit starting value for the no-save case. Object and Date fields
     * get non-null values: strings, Date(0), and nested models built from null. This lets
     * generateJson, which dereferences all of them, run right after construction. The primitives
     * mostly restate Java's zero defaults, apart from the two booleans set true.
     */
    private void populateFromNull()
    {
        // The all-zero UUID text is accepted by UUID.fromString, so playerId is non-null and
        // generateJson's toString call succeeds.
        this.playerId = UUID.fromString("00000000-0000-0000-0000-000000000000");
        this.friendCode = "";
        this.cleanMasterDiamonds = 0;
        this.playerLevel = 0;
        this.playerLevelGirl = 0;
        // new Date(0) is the epoch instant. generateJson formats it in the default time zone, so
        // the written text depends on where it runs. Under UTC it reads midnight, while a zone
        // behind UTC shows the evening of the previous day.
        this.lastActiveTime = new Date(0);
        this.lastActiveTimeGirl = new Date(0);
        this.playerGold = 0;
        this.playerGoldGirl = 0;
        this.playerRelics = 0;
        this.playerRelicsGirl = 0;
        this.playerDiamonds = 0;
        this.hasOfflineGold = false;
        this.skipOfflineGold = false;
        this.currentStage = 0;
        this.currentStageGirl = 0;
        this.unlockedStage = 0;
        this.unlockedStageGirl = 0;
        this.killsInWave = 0;
        this.killsInWaveGirl = 0;
        // Both flags start false here, whereas the constructor passes true as the third argument
        // for the same keys.
        this.beenToLatestStage = false;
        this.beenToLatestStageGirl = false;
        this.signedIntoSocial = false;
        this.shouldAskToSignInSocial = false;
        this.socialId = "";
        // heroSave and abilitySave are set among the scalars rather than with the other nested
        // models at the end. The assignments are independent, so their position has no effect.
        this.heroSave = new HeroSave(null);
        this.abilitySave = new AbilitySave(null);

        // One of only two booleans this method sets true; optionsFairyVideo is the other.
        this.artifactRelicsSpentFixed = true;
        this.nextArtifactSeed = 0;
        this.nextArtifactSeedGirl = 0;
        this.cheater = false;
        this.cheaterReason = "";
        this.syncCount = 0;
        this.playTimeSinceLastSync = 0;
        this.playTimeSinceLastSyncGirl = 0;
        this.originalTimeOffset = 0;
        this.goldLostToPrestige = 0;
        this.goldLostToPrestigeGirl = 0;
        this.dpsLostToPrestige = 0;
        this.dpsLostToPrestigeGirl = 0;
        this.lastPrestige = new Date(0);
        this.lastPrestigeGirl = new Date(0);
        this.uncollectedGold = 0;
        this.uncollectedGoldGirl = 0;
        this.cheatCount = 0;
        this.world = 0;
        this.iapPurchaseCount = 0;
        this.iapSpendingInUSD = 0;
        this.iapApprovedByAppleGoogle = 0;
        this.rewardedCustomerServiceDiamond = 0;
        this.rewardedCustomerServiceRelics = 0;
        this.dungeonsCompleted = 0;
        this.dungeonStage = 0;
        this.lastDungeonTime = new Date(0);
        this.lastCompletedDungeonTime = new Date(0);
        // Tournament, Inbox, PlayerCustomizations and Friends are all built from null here, just
        // as the models at the end of the method are.
        this.tournament = new Tournament(null);
        this.doubleFairyTime = new Date(0);
        this.readInboxMessages = new Inbox(null);
        this.tt_language = 0;
        this.hideTournamentPanel = false;
        this.gameRating = 0;
        this.isLinkedToFacebook = false;
        this.unlockedPlayerCustomizations = new PlayerCustomizations(null);
        this.currentPlayerCustomizations = new PlayerCustomizations(null);
        this.friendsModel = new Friends(null);
        this.facebookId = "";
        this.dailyClickMinValue = 0;
        this.music = 0;
        this.sound = 0;
        this.pushNotifications = false;
        this.calculatorMode = false;
        this.optionsAutoAdvance = false;
        this.optionsAutoAdvanceGirl = false;
        this.optionsAutoAdvanceBoy = false;
        this.hasRatedGame = false;
        this.seenOfflineGoldPanel = false;
        this.likedFacebook = false;
        this.followedTwitter = false;
        // The two default names are literal strings that generateJson writes out verbatim. A save
        // built from null therefore carries these names until a caller replaces them.
        this.playerName = "Sword Master";
        this.playerNameGirl = "Spell Master";
        this.optionsFairyVideo = true;
        this.optionsMultiplayerEnabled = false;
        this.optionsPerformance = 0;
        this.hasOpenedFriendsPanel = false;
        this.backupIAPProductIdentifier = "";
        this.backupIAPBase64EncodedTransactionReceipt = "";
        // lastSavedVersion and firstVersionInstalled both start as the text 0.0. Neither is parsed
        // or compared as a number anywhere in this class.
        this.lastSavedVersion = "0.0";
        // false here, though the constructor passes true as the third argument for this key.
        this.firstPurchaseMsgShown = false;
        this.lastCloudSaveTime = new Date(0);
        this.lastClickPeriod = new Date(0);
        this.hasCloudSaveEverSynced = false;
        this.canDoSeason2 = false;
        this.drunkenHammerRewardeReceived = false;
        this.isDeveloper = false;
        this.firstVersionInstalled = "0.0";
        this.oniixTransferKey = "";
        this.superPrestige = "";
        this.activeTime = 0;
        
        // These models complete the set of object fields. After this line, no object or Date field
        // remains null.
        this.trophyProgress = new TrophyProgressSave(null);
        this.trophyProgressGirl = new TrophyProgressSave(null);
        this.artifactLevels = new ArtifactLevels(null);
        this.artifactRelicsSpent = new ArtifactRelics(null);
        this.powerUpInventory = new PowerUpInventory(null);
        this.allRewardedIAPs = new RewardedIAPs(null);
        this.tutorialProgress = new TutorialProgress(null);
    }

    /**
     * Serializes the current field values into a new JSONObject on each call, writing every key
     * the constructor reads. The order is scalars first, then nested models, then the remaining
     * timestamps. Nothing is cached, so changes made to fields show up on the next call, and the
     * instance itself is not modified.
     */
    public JSONObject generateJson()
    {
        JSONObject output = new JSONObject();
        // SimpleDateFormat keeps mutable state and is not thread-safe, so a new one is made per
        // call instead of being shared. It uses the default time zone, and the pattern drops
        // milliseconds: a Date 1500 ms past a whole second is written with the seconds truncated
        // and reads back 500 ms earlier. Locale.US keeps the Gregorian year and ASCII digits
        // whatever the default locale, as parseDateSafe does when reading.
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);

        // toString writes the standard lowercase hyphenated form, which UUID.fromString accepts on
        // the next read. A null playerId throws NullPointerException before any other member is
        // written.
        GenericHelpers.putStringSafe(output, PLAYERID_KEY, this.playerId.toString());
        GenericHelpers.putStringSafe(output, FRIENDCODE_KEY, this.friendCode);
        GenericHelpers.putIntSafe(output, CLEANMASTERDIAMONDS_KEY, this.cleanMasterDiamonds);
        GenericHelpers.putIntSafe(output, PLAYERLEVEL_KEY, this.playerLevel);
        GenericHelpers.putIntSafe(output, PLAYERLEVELGIRL_KEY, this.playerLevelGirl);

        // SimpleDateFormat.format throws NullPointerException for a null Date, so each Date field
        // must be set before this method runs. The null path sets them all to Date(0); on the JSON
        // path they hold whatever parseDateSafe returned.
        GenericHelpers.putStringSafe(output, LASTACTIVETIME_KEY, formatter.format(this.lastActiveTime));
        GenericHelpers.putStringSafe(output, LASTACTIVETIMEGIRL_KEY, formatter.format(this.lastActiveTimeGirl));
        // Doubles go through putDoubleSafe. Large amounts keep their double form in the JSON, and
        // the reader uses getDoubleSafe for the same keys.
        GenericHelpers.putDoubleSafe(output, PLAYERGOLD_KEY, this.playerGold);
        GenericHelpers.putDoubleSafe(output, PLAYERGOLDGIRL_KEY, this.playerGoldGirl);
        GenericHelpers.putIntSafe(output, PLAYERRELICS_KEY, this.playerRelics);
        GenericHelpers.putIntSafe(output, PLAYERRELICSGIRL_KEY, this.playerRelicsGirl);
        GenericHelpers.putIntSafe(output, PLAYERDIAMONDS_KEY, this.playerDiamonds);
        GenericHelpers.putBooleanSafe(output, HASOFFLINEGOLD_KEY, this.hasOfflineGold);
        GenericHelpers.putBooleanSafe(output, SKIPOFFLINEGOLD_KEY, this.skipOfflineGold);
        GenericHelpers.putIntSafe(output, CURRENTSTAGE_KEY, this.currentStage);
        GenericHelpers.putIntSafe(output, CURRENTSTAGEGIRL_KEY, this.currentStageGirl);
        GenericHelpers.putIntSafe(output, UNLOCKEDSTAGE_KEY, this.unlockedStage);
        GenericHelpers.putIntSafe(output, UNLOCKEDSTAGEGIRL_KEY, this.unlockedStageGirl);
        GenericHelpers.putIntSafe(output, KILLSINWAVE_KEY, this.killsInWave);
        GenericHelpers.putIntSafe(output, KILLSINWAVEGIRL_KEY, this.killsInWaveGirl);
        GenericHelpers.putBooleanSafe(output, BEENTOLATESTSTAGE_KEY, this.beenToLatestStage);
        GenericHelpers.putBooleanSafe(output, BEENTOLATESTSTAGEGIRL_KEY, this.beenToLatestStageGirl);
        GenericHelpers.putBooleanSafe(output, SIGNEDINTOSOCIAL_KEY, this.signedIntoSocial);
        GenericHelpers.putBooleanSafe(output, SHOULDASKTOSIGNINSOCIAL_KEY, this.shouldAskToSignInSocial);
        GenericHelpers.putStringSafe(output, SOCIALID_KEY, this.socialId);
        GenericHelpers.putBooleanSafe(output, ARTIFACTRELICSSPENTFIXED_KEY, this.artifactRelicsSpentFixed);
        GenericHelpers.putIntSafe(output, NEXTARTIFACTSEED_KEY, this.nextArtifactSeed);
        GenericHelpers.putIntSafe(output, NEXTARTIFACTSEEDGIRL_KEY, this.nextArtifactSeedGirl);
        GenericHelpers.putBooleanSafe(output, CHEATER_KEY, this.cheater);
        GenericHelpers.putStringSafe(output, CHEATERREASON_KEY, this.cheaterReason);
        GenericHelpers.putIntSafe(output, SYNCCOUNT_KEY, this.syncCount);
        GenericHelpers.putDoubleSafe(output, PLAYTIMESINCELASTSYNC_KEY, this.playTimeSinceLastSync);
        GenericHelpers.putDoubleSafe(output, PLAYTIMESINCELASTSYNCGIRL_KEY, this.playTimeSinceLastSyncGirl);
        GenericHelpers.putDoubleSafe(output, ORIGINALTIMEOFFSET_KEY, this.originalTimeOffset);
        GenericHelpers.putDoubleSafe(output, GOLDLOSTTOPRESTIGE_KEY, this.goldLostToPrestige);
        GenericHelpers.putDoubleSafe(output, GOLDLOSTTOPRESTIGEGIRL_KEY, this.goldLostToPrestigeGirl);
        GenericHelpers.putDoubleSafe(output, DPSLOSTTOPRESTIGE_KEY, this.dpsLostToPrestige);
        GenericHelpers.putDoubleSafe(output, DPSLOSTTOPRESTIGEGIRL_KEY, this.dpsLostToPrestigeGirl);
        GenericHelpers.putDoubleSafe(output, UNCOLLECTEDGOLD_KEY, this.uncollectedGold);
        GenericHelpers.putDoubleSafe(output, UNCOLLECTEDGOLDGIRL_KEY, this.uncollectedGoldGirl);
        GenericHelpers.putIntSafe(output, CHEATCOUNT_KEY, this.cheatCount);
        GenericHelpers.putIntSafe(output, WORLD_KEY, this.world);
        GenericHelpers.putIntSafe(output, IAPPURCHASECOUNT_KEY, this.iapPurchaseCount);
        GenericHelpers.putDoubleSafe(output, IAPSPENDINGINUSD_KEY, this.iapSpendingInUSD);
        GenericHelpers.putIntSafe(output, IAPAPPROVEDBYAPPLEGOOGLE_KEY, this.iapApprovedByAppleGoogle);
        GenericHelpers.putIntSafe(output, REWARDEDCUSTOMERSERVICEDIAMOND_KEY, this.rewardedCustomerServiceDiamond);
        GenericHelpers.putIntSafe(output, REWARDEDCUSTOMERSERVICERELICS_KEY, this.rewardedCustomerServiceRelics);
        GenericHelpers.putIntSafe(output, DUNGEONSCOMPLETED_KEY, this.dungeonsCompleted);
        GenericHelpers.putIntSafe(output, DUNGEONSTAGE_KEY, this.dungeonStage);
        GenericHelpers.putIntSafe(output, TT_LANGUAGE_KEY, this.tt_language);
        GenericHelpers.putBooleanSafe(output, HIDETOURNAMENTPANEL_KEY, this.hideTournamentPanel);
        GenericHelpers.putIntSafe(output, GAMERATING_KEY, this.gameRating);
        GenericHelpers.putBooleanSafe(output, ISLINKEDTOFACEBOOK_KEY, this.isLinkedToFacebook);
        GenericHelpers.putStringSafe(output, FACEBOOKID_KEY, this.facebookId);
        GenericHelpers.putIntSafe(output, DAILYCLICKMINVALUE_KEY, this.dailyClickMinValue);
        GenericHelpers.putIntSafe(output, MUSIC_KEY, this.music);
        GenericHelpers.putIntSafe(output, SOUND_KEY, this.sound);
        GenericHelpers.putBooleanSafe(output, PUSHNOTIFICATIONS_KEY, this.pushNotifications);
        GenericHelpers.putBooleanSafe(output, CALCULATORMODE_KEY, this.calculatorMode);
        GenericHelpers.putBooleanSafe(output, OPTIONSAUTOADVANCE_KEY, this.optionsAutoAdvance);
        GenericHelpers.putBooleanSafe(output, OPTIONSAUTOADVANCEGIRL_KEY, this.optionsAutoAdvanceGirl);
        GenericHelpers.putBooleanSafe(output, OPTIONSAUTOADVANCEBOY_KEY, this.optionsAutoAdvanceBoy);
        GenericHelpers.putBooleanSafe(output, HASRATEDGAME_KEY, this.hasRatedGame);
        GenericHelpers.putBooleanSafe(output, SEENOFFLINEGOLDPANEL_KEY, this.seenOfflineGoldPanel);
        GenericHelpers.putBooleanSafe(output, LIKEDFACEBOOK_KEY, this.likedFacebook);
        GenericHelpers.putBooleanSafe(output, FOLLOWEDTWITTER_KEY, this.followedTwitter);
        GenericHelpers.putStringSafe(output, PLAYERNAME_KEY, this.playerName);
        GenericHelpers.putStringSafe(output, PLAYERNAMEGIRL_KEY, this.playerNameGirl);
        GenericHelpers.putBooleanSafe(output, OPTIONSFAIRYVIDEO_KEY, this.optionsFairyVideo);
        GenericHelpers.putBooleanSafe(output, OPTIONSMULTIPLAYERENABLED_KEY, this.optionsMultiplayerEnabled);
        GenericHelpers.putIntSafe(output, OPTIONSPERFORMANCE_KEY, this.optionsPerformance);
        GenericHelpers.putBooleanSafe(output, HASOPENEDFRIENDSPANEL_KEY, this.hasOpenedFriendsPanel);
        GenericHelpers.putStringSafe(output, BACKUPIAPPRODUCTIDENTIFIER_KEY, this.backupIAPProductIdentifier);
        GenericHelpers.putStringSafe(output, BACKUPIAPBASE64ENCODEDTRANSACTIONRECEIPT_KEY, this.backupIAPBase64EncodedTransactionReceipt);
        GenericHelpers.putStringSafe(output, LASTSAVEDVERSION_KEY, this.lastSavedVersion);
        GenericHelpers.putBooleanSafe(output, FIRSTPURCHASEMSGSHOWN_KEY, this.firstPurchaseMsgShown);
        GenericHelpers.putBooleanSafe(output, HASCLOUDSAVEEVERSYNCED_KEY, this.hasCloudSaveEverSynced);
        GenericHelpers.putBooleanSafe(output, CANDOSEASON2_KEY, this.canDoSeason2);
        GenericHelpers.putBooleanSafe(output, DRUNKENHAMMERREWARDERECEIVED_KEY, this.drunkenHammerRewardeReceived);
        GenericHelpers.putBooleanSafe(output, ISDEVELOPER_KEY, this.isDeveloper);
        GenericHelpers.putStringSafe(output, FIRSTVERSIONINSTALLED_KEY, this.firstVersionInstalled);
        GenericHelpers.putStringSafe(output, ONIIXTRANSFERKEY_KEY, this.oniixTransferKey);
        GenericHelpers.putStringSafe(output, SUPERPRESTIGE_KEY, this.superPrestige);
        GenericHelpers.putIntSafe(output, ACTIVETIME_KEY, this.activeTime);
        
        // Each nested model serializes itself, and its result is stored as a sub-object. A nested
        // field set to null throws NullPointerException at its call.
        GenericHelpers.putJSONObjectSafe(output, TROPHYPROGRESS_KEY, this.trophyProgress.generateJson());
        GenericHelpers.putJSONObjectSafe(output, TROPHYPROGRESSGIRL_KEY, this.trophyProgressGirl.generateJson());
        GenericHelpers.putJSONObjectSafe(output, ARTIFACTLEVELS_KEY, this.artifactLevels.generateJson());
        GenericHelpers.putJSONObjectSafe(output, ARTIFACTRELICSSPENT_KEY, this.artifactRelicsSpent.generateJson());
        GenericHelpers.putJSONObjectSafe(output, POWERUPINVENTORY_KEY, this.powerUpInventory.generateJson());
        // The rewarded-IAP object is converted to text and stored as a string member, matching the
        // constructor, which parses that text back into an object.
        GenericHelpers.putStringSafe(output, ALLREWARDEDIAPS_KEY, this.allRewardedIAPs.generateJson().toString());
        GenericHelpers.putJSONObjectSafe(output, TUTORIALPROGRESS_KEY, this.tutorialProgress.generateJson());
        // The customization sets are written as the strings from getString(), the same form their
        // constructor receives on read.
        GenericHelpers.putStringSafe(output, UNLOCKEDPLAYERCUSTOMIZATIONS_KEY, this.unlockedPlayerCustomizations.getString());
        GenericHelpers.putStringSafe(output, CURRENTPLAYERCUSTOMIZATIONS_KEY, this.currentPlayerCustomizations.getString());
        GenericHelpers.putJSONObjectSafe(output, FRIENDSMODEL_KEY, this.friendsModel.generateJson());
        GenericHelpers.putJSONObjectSafe(output, READINBOXMESSAGES_KEY, this.readInboxMessages.generateJson());
        GenericHelpers.putJSONObjectSafe(output, TOURNAMENT_KEY, this.tournament.generateJson());
        GenericHelpers.putJSONObjectSafe(output, HEROSAVE_KEY, this.heroSave.generateJson());
        // abilitySave is written under skillSave, the same member the constructor reads it from.
        GenericHelpers.putJSONObjectSafe(output, ABILITYSAVE_KEY, this.abilitySave.generateJson());

        // The same formatter instance writes the last seven timestamps, so all nine dates share
        // one pattern, one time zone and whole-second precision.
        GenericHelpers.putStringSafe(output, LASTPRESTIGE_KEY, formatter.format(this.lastPrestige));
        GenericHelpers.putStringSafe(output, LASTPRESTIGEGIRL_KEY, formatter.format(this.lastPrestigeGirl));
        GenericHelpers.putStringSafe(output, LASTCLOUDSAVETIME_KEY, formatter.format(this.lastCloudSaveTime));
        GenericHelpers.putStringSafe(output, LASTCLICKPERIOD_KEY, formatter.format(this.lastClickPeriod));
        GenericHelpers.putStringSafe(output, LASTDUNGEONTIME_KEY, formatter.format(this.lastDungeonTime));
        GenericHelpers.putStringSafe(output, LASTCOMPLETEDDUNGEONTIME_KEY, formatter.format(this.lastCompletedDungeonTime));
        GenericHelpers.putStringSafe(output, DOUBLEFAIRYTIME_KEY, formatter.format(this.doubleFairyTime));

        // The returned object is new on every call, so a caller may modify it without affecting
        // this instance or later calls.
        return output;
    }
    
}
