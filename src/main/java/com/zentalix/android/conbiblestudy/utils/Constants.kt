/*
 * Holds app-wide values in one singleton object: ad settings, database, table and column names,
 * SQL sort clauses and type fragments, preference keys, billing plan identifiers, and the web API
 * base address with its endpoint paths. The const vals are inlined into callers at compile time,
 * so a changed value only reaches code that is recompiled. The four plain vars are the only
 * mutable state here. Because the object is a single instance, every reader and writer in the
 * process shares them, and they return to their initial values when the process restarts.
 */
package com.zentalix.android.conbiblestudy.utils

object Constants {
    //AD
    const val APP_UPDATE_CANCEL = false
    const val publisherAdID = "ADMOB_APP_ID_PLACEHOLDER"
    const val bannerAdType = "admob"
    const val bannerAdID = "BANNER_AD_UNIT_ID_PLACEHOLDER"
    const val interstitialAdType = "admob"
    const val interstitialAdShow = 2
    const val interstitialAdID = "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER"
    const val nativeAdShow = 6
    const val nativeAdID = "NATIVE_AD_UNIT_ID_PLACEHOLDER"
    const val REWARDED_AD_UNIT_ID = "Place your rewarded ad unit id here"
    const val appVersion = "5"
    const val isUpdate = false
    const val showUpdateDialog = true
    const val appUpdateURL = ""
    const val appUpdateMsg = ""

    /**
     * Starts at zero and, as a var on a singleton, keeps its count across screens until the
     * process ends; nothing here resets it.
     */
    var adCount = 0
    /**
     * Evaluates to 3000. Unlike the const values it can be reassigned at runtime, and every later
     * reader sees the new value.
     */
    var bannerAdShowTime = 3 * 1000

    var isRepeat = false



    const val rotateSpeed = 25000
    const val POSITION = 0
    const val KEY_SEARCH_VISIBLE = "key_search_visible"
    const val KEY_SEARCH_QUERY = "key_search_query"
    /**
     * Shared search text, initially empty; whatever one screen stores here is what any other
     * reader gets next.
     */
    var search_item = ""


    /**
     * If these are handed to SQLiteOpenHelper, raising the version number is what triggers its
     * upgrade path on devices that already hold the file.
     */
    const val DATABASE_NAME = "CNH.db"
    const val DATABASE_VERSION = 11
    const val HYMNS_TABLE = "hymn"
    const val STANZA_TABLE = "tbl_stanzas"
    const val AUTHOR_TABLE = "hymn_author"
    const val CATEGORY_TABLE = "hymn_category"
    const val CANTICLE_TABLE = "tbl_canticles"
    const val CANTICLE_STANZA_TABLE = "stanza_canticle"
    const val FAVOURITE_TABLE = "tbl_favourite"
    const val RECENT_TABLE = "tbl_recent"
    const val MEDIA_TABLE = "tbl_hymn_media"
    const val TUNE_INFO_TABLE = "tbl_hymn_tune_info"
    const val AUDIO_HYMN_TABLE_NAME = "tbl_audio_hymns"
    const val PSALMS_TABLE = "marked_psalms"
    const val AUTHORS_VIEW = "authors_view"
    const val HYMNS_VIEW = "hymns_view"

    const val COLUMN_NAME_HYMN_NUMBER = "hymn_no"
    const val COLUMN_NAME_HYMN_NUMBER_NICK = "hymn_no_nick"
    const val COLUMN_NAME_HYMN_TITLE = "hymn_title"
    const val COLUMN_NAME_HYMN_AUTHOR_ID = "hymn_author_id"
    const val COLUMN_NAME_SUB_CATEGORY = "hymn_sub_cat"
    const val COLUMN_NAME_HYMN_SUB_CATEGORY = "hymn_sub_cat_id"
    const val COLUMN_NAME_CATEGORY = "hymn_category"
    const val COLUMN_NAME_HYMN_CATEGORY_ID = "hymn_category_id"
    const val COLUMN_NAME_HYMN_METER = "hymn_meter"
    const val COLUMN_NAME_HYMN_BIBLE_VERSE = "bible_verse"
    const val COLUMN_NAME_CREATION_DATE = "date"
    const val COLUMN_NAME_CREATION_STORY = "story"
    const val COLUMN_NAME_HYMN_TYPE = "hymn_type"
    const val COLUMN_NAME_AUTHOR = "hymn_author_name"
    const val COLUMN_NAME_HYMN_TUNE_COMPOSER = "tune_composer"
    const val COLUMN_NAME_HYMN_TUNE = "tune_title"
    const val COLUMN_NAME_HYMN_TUNE_METER = "tune_meter"
    const val COLUMN_NAME_HYMN_TUNE_KEY = "tune_key"
    const val COLUMN_NAME_AUTHOR_IMG = "img"
    const val COLUMN_NAME_AUTHOR_PROFILE = "profile"
    const val COLUMN_NAME_AUTHOR_BD = "bd"
    /**
     * Ends with an underscore, so unlike the other column names it reads as a prefix to be
     * completed rather than a full name.
     */
    const val COLUMN_NAME_STANZA = "stanza_"
    const val COLUMN_NAME_IS_CHORUS = "is_chorus"
    const val COLUMN_NAME_HYMNS_COUNT = "hymn_count"
    const val COLUMN_NAME_CANTICLE_ID = "canticle_id"
    const val COLUMN_NAME_CANTICLE = "canticle"
    const val COLUMN_NAME_CANTICLE_STANZA = "canticle_stanza"
    const val COLUMN_NAME_CANTICLE_STANZA_NUMBER = "canticle_stanza_number"
    const val COLUMN_NAME_CANTICLE_NICK = "canticle_nick"
    const val COLUMN_NAME_STANZA_NUMBER = "stanza_number"
    const val COLUMN_NAME_PSALM_VERSE = "psalm_verse"
    const val COLUMN_NAME_PSALM_VERSE_NUMBER = "psalm_verse_number"
    const val COLUMN_NAME_PSALM_CHAPTER = "chapter"
    const val COLUMN_NAME_HYMN_SCORE = "media_score"
    const val COLUMN_NAME_HYMN_MIDI = "media_midi"
    const val COLUMN_NAME_HYMN_MEDIA = "media"
    const val COLUMN_NAME_AUDIO_HYMN_TITLE = "audio_hymn_title"
    const val COLUMN_AUDIO_HYMN_URL= "audio_hymn_url"
    const val COLUMN_AUDIO_HYMN_DESCRIPTION= "audio_hymn_description"

    const val CHI = "CHI"
    const val CS = "CS"
    const val CH = "CH"
    const val SH = "SH"
    const val HYMN_CATEGORY = "1"
    /**
     * A stored preference is found by its key string, not by the constant's name, so changing a
     * string leaves values saved under the old key unread.
     */
    const val KEY_PREF_IS_FIRST_OPEN = "pref_use_first_open"
    const val KEY_PREF_USE_TEXTURE = "pref_use_texture_switch"
    const val KEY_PREF_SHOW_STATUS_BAR = "pref_show_status_bar"
    const val KEY_PREF_SHOW_FAVORITES = "pref_show_favorites"
    const val KEY_PREF_HYMNS_CATEGORY = "pref_hymns_category"
    const val KEY_PREF_FONTS = "pref_hymn_fonts"
    const val KEY_PREF_FONT_COLOR = "pref_hymn_font_color"
    const val KEY_PREF_HYMN_BACKGROUND_COLOR = "pref_hymn_background_color"
    const val KEY_PREF_FONT_SIZE = "pref_hymn_font_size"
    const val KEY_PREF_APP_VERSION = "pref_app_version"
    const val KEY_PREF_VERSE_COLLECT_OF_THE_WEEK = "collect_of_the_week"
    const val KEY_PREF_VERSE_CONTENT = "verse_content"
    const val KEY_PREF_UPDATE = "pref_update"
    const val KEY_PREF_FEEDBACK = "pref_send_feedback"
    const val KEY_PREF_SHARE = "pref_share"
    const val KEY_PREF_ANGLICANISM = "pref_show_anglicanism"
    const val KEY_PREF_BIBLE_STUDY = "bible_study"
    /**
     * The name says saved but the stored key is last_served_date; the string is what must stay
     * stable.
     */
    const val KEY_PREF_LAST_SAVED_DATE = "last_served_date"
    const val KEY_PREF_MEMORY_VERSE = "memory_verse"
    const val KEY_PREF_ABOUT = "pref_about"
    const val KEY_PREF_SELECTED_LANGUAGE = "selectedLanguage"
    const val KEY_PREF_LAST_SAVED_COLLECT_DATE = "last_served_collect_date"


    /**
     * Bare clauses without ORDER BY, the form an orderBy argument to Android's SQLite query
     * methods takes. COLLATE LOCALIZED is Android's locale-aware collation, so titles follow the
     * device language rather than raw code points.
     */
    const val CATEGORY_DEFAULT_SORT_ORDER = "hymn_category COLLATE LOCALIZED ASC"
    /**
     * This clause and SORT_BY_HYMN_NUMBER carry a leading space and ORDER BY, and they assume the
     * hymn table is aliased h. They are therefore appended to a raw SQL string instead of being
     * passed as an orderBy argument.
     */
    const val HYMNS_DEFAULT_SORT_ORDER = " ORDER BY h.hymn_title COLLATE LOCALIZED ASC"
    const val AUTHOR_DEFAULT_SORT_ORDER = "hymn_author_name COLLATE LOCALIZED ASC"
    const val CANTICLE_DEFAULT_SORT_ORDER = "canticle COLLATE LOCALIZED ASC"
    const val AUDIO_HYMN_DEFAULT_SORT_ORDER = "audio_hymn_title COLLATE LOCALIZED ASC"
    /**
     * Sorts by largest _id first, so with increasing row ids the most recently inserted row comes
     * first; the recent list uses the same order.
     */
    const val FAVOURITE_DEFAULT_SORT_ORDER = "_id DESC"
    const val SORT_BY_HYMN_NUMBER = " ORDER BY h.hymn_no COLLATE LOCALIZED ASC"
    const val RECENT_DEFAULT_SORT_ORDER = "_id DESC"

    const val SHOW_INLINE_HELP = "show_inline_help"
    const val SHOW_HYMNS_CAT_ONLY = "show_hymns_category_only"
    const val CHORUS_VISIBILITY = "chorus_visibility"
    const val NOTIFICATIONS_TABLE = "tbl_notifications"
    const val COLUMN_NAME_NOTIFICATIONS_IMG = "img"
    const val COLUMN_NAME_NOTIFICATIONS_TITLE = "title"
    const val COLUMN_NAME_NOTIFICATIONS_MESSAGE = "message"
    const val COLUMN_NAME_NOTIFICATIONS_READ_STATUS = "read"
    const val COLUMN_NAME_NOTIFICATIONS_ID = "id"

    /**
     * Android's URL prefix for files in the app's assets folder; the trailing slash lets a
     * relative asset path be appended directly.
     */
    const val BASE_PATH = "file:///android_asset/"

    const val lectionary="lectionary"
    const val season_greeting="season_greeting"

    const val MY_REQUEST_CODE = 666

    const val MONTHLY_BASE_PLAN = "conbiblestudy-pro-month"
    const val YEARLY_BASE_PLAN = "conbiblestudy-pro-year"

    const val WEEKLY_BASE_PLAN = "conbiblestudy-pro-wkly"

    /**
     * Each type fragment starts with a space so it can follow a column name directly in CREATE
     * TABLE SQL. For example, hymn_title plus TEXT_TYPE gives hymn_title TEXT.
     */
    const val TEXT_TYPE_NOT_NULL = " TEXT NOT NULL"

    const val INTEGER_TYPE = " INTEGER "

    const val TEXT_TYPE = " TEXT"
    const val PRODUCT_ID = "conbiblestudy_pro"

    const val FRAGMENT_DIALOG_TAG = "androidx.fragment.app.DialogFragment"

    /**
     * Four consecutive levels from 0 to 3, which suits use as an index into a list of sizes.
     */
    const val FONT_SIZE_SMALL = 0
    const val FONT_SIZE_MEDIUM = 1
    const val FONT_SIZE_LARGE = 2
    const val FONT_SIZE_EXTRA_LARGE = 3

    const val NOTIFICATION = "CoNBibleStudy"
    const val UPDATE_REQUEST_CODE = 101
    const val PREFER_NAME = "CoNBibleStudy"
    const val SEPARATOR = ", "

    //server api
    const val API_KEY = "API_KEY_PLACEHOLDER"
    /**
     * Ends with a slash, so the relative endpoint paths below resolve as subpaths of it.
     */
    const val BASE_URL = "https://bible-api.com/"

    object Endpoints {

        const val BIBLE_VERSE_ENDPOINT = "completions"

        const val TEXT_COMPLETIONS_TURBO = "chat/completions"
    }


    object Preferences {

        /**
         * Differs from PREFER_NAME, so values stored under each name live in separate preference
         * files.
         */
        const val SHARED_PREF_NAME = "mova_shared_pref"

        const val FIRST_TIME = "firstTime"

        const val VERSION_CODE = "versionCode"

        const val VERSION_NAME = "versionName"


        const val SEND_NOTIFICATION = "notification"


        const val FREE_MESSAGE_COUNT = "freeMessageCount"

        /**
         * Defaults to 3, with INCREASE_MESSAGE_COUNT adding 1 at a time. Both are plain ints, so
         * the counting logic lives with the caller.
         */
        const val FREE_MESSAGE_COUNT_DEFAULT = 3

        const val INCREASE_MESSAGE_COUNT = 1

        const val FREE_MESSAGE_LAST_CHECKED_TIME = "freeMessageLastCheckedTime"


        const val DARK_MODE = "darkMode"


        const val PRO_VERSION = "proVersion"

    }

    const val HELP = "Place your help link here"
    const val ABOUT = "Place your About link here"
    const val PRIVACY_POLICY = "Place your privacy policy link here"


}
