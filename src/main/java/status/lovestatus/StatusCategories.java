/*
 * Process-wide static state and per-language label arrays, shared by plain field access.
 * StatusSelection writes selectedCategory to pick a language before it opens the list screen. The
 * six string arrays hold the category labels for each language, in display order, each label
 * usually an English word followed by its native-script form. The other four int fields are plain
 * mutable statics that any class in the process can read or write; none of the shown code touches
 * them.
 */
package status.lovestatus;

public class StatusCategories {

    /**
     * Static, so one value is shared by every screen and lives only as long as the loaded class,
     * not across a process restart.
     */
    public static int statusPosition;
    public static int subcategoryIndex;
    public static int stepCount;
    public static int subcategoryNumber;
    /**
     * Set by StatusSelection just before it starts StatusListActivity: 1 Hindi, 2 Gujarati, 3
     * English, 4 Marathi, 5 Bangla, 6 Tamil; 0 until a button is pressed.
     */
    public static int selectedCategory;

    /**
     * 28 labels: the first 15 pair English with Hindi text, the remaining 13 are English-only
     * festival and occasion labels.
     */
    public static String[] hindiCategories = {"Attitude /  दृष्टिकोण",
            "Sad / दर्द",
            "Funny / मजेदार",
            "Love / प्रेम",
            "Mother / माँ",
            "Father / पिता",
            "Friendship /  मित्रता",
            "Truth / सत्य",
            "Life / जीवन",
            "Motivation / प्रेरणा",
            "Experience / अनुभव",
            "Happiness / प्रसन्नता",
            "Hope / आशा",
            "Success / सफलता",
            "Time / समय",
            "Shiva Status",
            "Independence Status",
            "Janmashtami Status",
            "Ganesha Status",
            "Navratri Status",
            "Diwali Status",
            "New Year Status",
            "All In One",
            "Christmas Status",
            "Kite Status",
            "Republic day Status",
            "Valentine (ALL Day)Status",
            "Holi Status"

    };

    /**
     * 8 Gujarati labels, English first and Gujarati after the slash.
     */
    public static String[] gujaratiCategories = {
            "Attitude / વૃત્તિ",
            "Love / પ્રેમ",
            "Mother / મા",
            "Father / પિતા",
            "Friendship / મિત્રતા",
            "Truth / સત્ય",
            "Life / જીવન",
            "Motivational / પ્રેરક"
    };

    /**
     * 10 labels, English only, so no slash separator.
     */
    public static String[] englishCategories = {
            "Attitude",
            "Funny",
            "Friendship",
            "Life",
            "Love",
            "Sad",
            "Mother",
            "Motivational",
            "Father",
            "Cool"
    };

    /**
     * 12 Marathi labels; the last two end with a trailing space inside the string.
     */
    public static String[] marathiCategories = {
            "Attitude / दृष्टिकोन",
            "Love / प्रेम",
            "Sad / दु: खी",
            "Life / जीवन",
            "Motivational / प्रेरणादायी",
            "Friendship / मैत्री",
            "Poem / कविता",
            "Humor / विनोद",
            "Shot / टोमणे",
            "Remember / आठवण",
            "Parents / आईबाबा ",
            "Other / इतर "
    };

    /**
     * 15 Bangla labels; the last one ends with two trailing spaces.
     */
    public static String[] banglaCategories = {
            "Attitude / মনোভাব",
            "Love / প্রেম",
            "Romantic / রোমান্টিক",
            "Inspiring / দীপক",
            "Funny / মজার",
            "Friendship / বন্ধুত্ব",
            "Smile / হাসা",
            "Best / সেরা",
            "Cool / শীতল",
            "Angry / ক্রুদ্ধ",
            "Flirt / প্রেমের ভান করা",
            "Humour / হিউমার",
            "Witty / বিদগ্ধ",
            "Crush / পিষা",
            "Relationship / সম্পর্ক  "
    };

    /**
     * 12 Tamil labels; "Love" and "Romantic" carry the same Tamil word.
     */
    public static String[] tamilCategories = {
            "Love / காதல்",
            "Miss You / நீங்கள் இழக்க",
            "Flirt / காதல் மன்னன்",
            "Cute Love / அழகான காதல்",
            "I Love You / நான் உன்னை காதலிக்கிறேன்",
            "Romantic / காதல்",
            "Kiss / கிஸ்",
            "Friendship / நட்பு",
            "Fool / முட்டாள்",
            "Good Morning / காலை வணக்கம்",
            "Good Night / இரவு வணக்கம்",
            "Funny / வேடிக்கை"
    };
}
