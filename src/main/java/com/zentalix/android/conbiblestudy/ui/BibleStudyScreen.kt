/*
 * Renders one Bible study as a Compose screen and turns scripture references in its prose into
 * highlighted, tappable text. BibleStudyScreen builds a Scaffold whose LazyColumn items come from
 * bibleStudyItems, while the header and section-card composables below lay out the study's fields.
 * Prose flows through BibleVerseTextView. It matches references with a regular expression, has
 * AppendVerseReferences rebuild the string with styled reference spans, and maps a tap offset back
 * to the reference. A chosen reference is stored in the remembered selectedVerse string; once it
 * is nonempty, the screen requests an interstitial and opens a modal sheet showing VerseSheet for
 * it.
 */
package com.zentalix.android.conbiblestudy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zentalix.android.conbiblestudy.R
import com.zentalix.android.conbiblestudy.components.AppBar
import com.zentalix.android.conbiblestudy.components.icon
import com.zentalix.android.conbiblestudy.model.BibleStudy
import com.zentalix.android.conbiblestudy.ui.theme.robotoFontFamily
import com.zentalix.android.conbiblestudy.ui.theme.urbanistFontFamily
import com.zentalix.android.conbiblestudy.utils.Util
import com.zentalix.android.conbiblestudy.utils.showInterstitial
import com.zentalix.android.conbiblestudy.viewModels.BibleStudyViewModel
import java.util.regex.Pattern

/**
 * Hosts the study in a Scaffold with an optional back bar and a LazyColumn of items. The
 * remembered selectedVerse string links the list to the verse sheet: an empty string means nothing
 * is selected, and any nonempty value opens the sheet for that reference.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BibleStudyScreen(
    onNavigateUp: (() -> Unit)? = null,
    bibleStudy: BibleStudy,
    viewModel: BibleStudyViewModel = hiltViewModel()
){
    // Starts empty, so no sheet or interstitial is composed on first display. It survives
    // recomposition but is reset when the screen leaves the composition, since it uses remember
    // rather than rememberSaveable.
    val selectedVerse = remember { mutableStateOf("") }
    // Fixed height handed to VerseSheet together with bottomSheetOffset.
    val bottomSheetHeight = 300.dp
    val bottomSheetOffset = remember { mutableStateOf(0.dp) }
    // Collects the view model's selectedLanguage as Compose State, so a change recomposes whatever
    // reads it in the list items.
    val selectedLanguage = viewModel.selectedLanguage.collectAsState()
    // Begins Hidden and is only moved by showVerseSheet in the effect below, so the sheet cannot
    // appear before a verse is chosen.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val context = LocalContext.current
    Scaffold (
        topBar = {
                if (onNavigateUp != null) {
                    AppBar(
                        onClickAction = onNavigateUp,
                        image = R.drawable.ic_back,
                        text = bibleStudy.season,
                        tint = MaterialTheme.colorScheme.onPrimaryContainer,
                        size = 16.sp,
                        menuItems = {
                            ShareButtonContent(context, bibleStudy)()
                        }
                    )
                }
        }
    ){ innerPadding ->
        LazyColumn(
            modifier = Modifier.padding(innerPadding)
        ) {
            // Adds the study's rows to the list, handing over the selectedVerse state and the
            // collected language state.
            bibleStudyItems(bibleStudy, selectedVerse, selectedLanguage)
        }
        // The bottom sheet and interstitial are only composed while a verse is selected. Clearing
        // selectedVerse back to empty removes them from the composition.
        selectedVerse.value.takeIf { it.isNotEmpty() }?.let {
            // Runs once for each selected verse, not on every recomposition, and is cancelled when
            // this composable leaves the composition.
            LaunchedEffect(it) {
                // Inside the effect's coroutine the interstitial is requested first, with an empty
                // completion callback, and showVerseSheet is called after it with the sheet state
                // and the reference.
                showInterstitial(context){}
                showVerseSheet(sheetState, it)
            }
            // The layout's own content slot is empty because the LazyColumn above is drawn
            // separately. The layout therefore contributes only the sheet and its half-transparent
            // black scrim.
            ModalBottomSheetLayout(
                sheetContent = {
                    VerseSheet(bottomSheetHeight, bottomSheetOffset, it)
                },
                sheetState = sheetState,
                sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                scrimColor = Color.Black.copy(alpha = 0.5f)
            ) {

            }
        }
    }
}

/**
 * Introduction card: a title strip followed by the prose, with tapped references forwarded to
 * onVerseSelected. The zero bottom padding means the gap between stacked cards comes from the next
 * card's 12 dp top padding.
 */
@Composable
fun Introduction(title: String, introduction: String, onVerseSelected: (String) -> Unit){
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp),
        shape = RoundedCornerShape(16.dp)
    ) {
        Column(
            modifier = Modifier.padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 10.dp)
        ) {
            // The title strip is fixed at 30 dp high, the same height every section card uses.
            CenteredOverlayedTextView(title = title, Modifier.height(30.dp))

            BibleVerseTextView(introduction, false, onVerseSelected)
        }
    }
}

/**
 * Header card for the study. A colored strip shows the study name, a calendar icon and the
 * formatted date, followed by the sub-theme and topic, each capped at two lines. Below them, the
 * study's text references appear as tappable chips whose click action comes from SelectVerseAction
 * with selectedVerse.
 */
@Composable
fun BibleStudyHeaderView(bibleStudy: BibleStudy, selectedVerse: MutableState<String>) {
    // Define a mutable state to control the verse screen visibility
    val showVerseScreen = remember { mutableStateOf(false) }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 0.dp),
        shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 20.dp, bottomStart = 20.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
            ) {
                // The background shape rounds only the bottom corners, matching the card's
                // bottom-rounded shape so the strip sits flush against the card's top edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            colorResource(R.color.headerBg),
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 16.dp,
                                bottomStart = 16.dp
                            )
                        )
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Text(
                        text = bibleStudy.study_name,
                        color = colorResource(R.color.white),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = urbanistFontFamily
                    )
                    Icon(
                        imageVector = Icons.Outlined.DateRange,
                        contentDescription = null,
                        modifier = Modifier
                            .icon()
                            .padding(start = 6.dp, end = 6.dp),
                        tint = colorResource(R.color.white)
                    )
                    // Util.formatDateString turns the raw date field into the displayed text.
                    Text(
                        text = Util.formatDateString(bibleStudy.date),
                        color = colorResource(R.color.white),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = urbanistFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = bibleStudy.sub_theme,
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = urbanistFontFamily,
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )
                Text(
                    text = bibleStudy.topic,
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 0.dp),
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = urbanistFontFamily,
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Text: ",
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = robotoFontFamily
                    )
                    // Splitting on semicolons gives one chip per reference and does not trim:
                    // "John 3:16; Rom 8:1" yields "John 3:16" and " Rom 8:1" with the leading
                    // space kept. Text without a semicolon yields a single chip, and empty text
                    // still yields one empty chip.
                    bibleStudy.text.split(";").forEach {
                        Box (
                            modifier = Modifier
                                .clip(RoundedCornerShape(30.dp))
                                .clickable(onClick = SelectVerseAction(it, selectedVerse, showVerseScreen))
                                .fillMaxHeight()
                        ){
                            Text(
                                text = it,
                                modifier = Modifier.padding(horizontal = 20.dp, vertical = 2.dp),
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 13.sp
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Aims card, numbered by ListView with roman set to true.
 */
@Composable
fun AimsView(title: String, aims: List<String>, onVerseSelected: (String) -> Unit){
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp),
        shape = RoundedCornerShape(16.dp)
    ) {
        Column(
            modifier = Modifier.padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 10.dp)
        ) {
            CenteredOverlayedTextView(title = title, Modifier.height(30.dp))

            aims.forEachIndexed { i, aim ->
                ListView(i, aim, true, onVerseSelected)
            }
        }
    }
}

/**
 * Study guide card, numbered by ListView with roman set to false, so labels are plain digits.
 */
@Composable
fun StudyGuideView(title: String, studyGuide: List<String>, onVerseSelected: (String) -> Unit){
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp),
        shape = RoundedCornerShape(16.dp)
    ) {
        Column(
            modifier = Modifier.padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 10.dp)
        ) {
            CenteredOverlayedTextView(title = title, Modifier.height(30.dp))

            studyGuide.forEachIndexed { i, guide ->
                ListView(i, guide, false, onVerseSelected)
            }
        }
    }
}

/**
 * Title strip: a background image tinted with headerBg, with the title centered over it inside the
 * caller's bounds. Every call in this screen gives it 30 dp of height.
 */
@Composable
fun CenteredOverlayedTextView(title: String, modifier: Modifier) {
    // Box stacks its children, so the Text, placed second, is drawn over the Image; fillMaxSize
    // plus wrapContentSize centers the text within the Box.
    Box(modifier) {
        // Background image and overlay color
        Image(
            painter = painterResource(id = R.drawable.title_bg),
            contentDescription = null,
            modifier = Modifier
                .width(1000.dp).clip(CircleShape),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.headerBg))
        )

        // Centered text
        Text(
            text = title,
            modifier = Modifier
                .padding(3.dp)
                .fillMaxSize()
                .wrapContentSize(Alignment.Center),
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium
        )
    }
}


/**
 * One numbered row made of a fixed 25 dp label column and the item text with references. Labels
 * count from 1: index 0 gives "1." as a digit, or the result of Util.intToRoman(1) followed by "."
 * when roman is true.
 */
@Composable
fun ListView(index : Int, item : String, roman : Boolean, onVerseSelected: (String) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        // The label's own CenterVertically alignment overrides the row's Top alignment, so a
        // multi-line item keeps its label at its vertical middle.
        Text(
            text = "${if(roman) Util.intToRoman(index + 1) else (index + 1)}.",
            modifier = Modifier
                .width(25.dp)
                .align(Alignment.CenterVertically),
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 13.sp, fontWeight = FontWeight.Medium,
            fontFamily = robotoFontFamily
        )
        // trimStart drops leading whitespace, so indented items still start right after the label
        // column.
        BibleVerseTextView(item.trimStart(), true, onVerseSelected)
    }
}

/**
 * Food for thought card, built with the same card and title layout as Introduction.
 */
@Composable
fun FoodForThoughtView(title: String, foodForThought: String, onVerseSelected: (String) -> Unit){
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp),
        shape = RoundedCornerShape(16.dp)
    ) {
        Column(
            modifier = Modifier.padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 10.dp)
        ) {
            CenteredOverlayedTextView(title = title, Modifier.height(30.dp))

            BibleVerseTextView(foodForThought, false, onVerseSelected)
        }
    }
}

/**
 * Conclusion card, built with the same layout as Introduction.
 */
@Composable
fun ConclusionView(title: String, conclusion: String, onVerseSelected: (String) -> Unit){
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp),
        shape = RoundedCornerShape(16.dp)
    ) {
        Column(
            modifier = Modifier.padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 10.dp)
        ) {
            CenteredOverlayedTextView(title = title, Modifier.height(30.dp))

            BibleVerseTextView(conclusion, false, onVerseSelected)
        }
    }
}

/**
 * Memory verse card: the verse content in the body color, then the reference in bold headerBg
 * color. No reference detection or tapping happens here. Unlike the other section cards, it pads
 * all four sides by 12 dp.
 */
@Composable
fun MemoryVerseView(title: String, memoryVerseContent: String, memoryVerse: String){
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        shape = RoundedCornerShape(16.dp)
    ) {
        Column(
            modifier = Modifier.padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 10.dp)
        ) {
            CenteredOverlayedTextView(title = title, Modifier.height(30.dp))

            // MaterialTheme.colorScheme and colorResource can be read inside this builder lambda
            // because buildAnnotatedString is inline, so the lambda runs in the composable's own
            // scope.
            val annotatedString = buildAnnotatedString {
                withStyle(SpanStyle(color = MaterialTheme.colorScheme.onBackground, fontSize = 15.sp, fontFamily = robotoFontFamily)) {
                    // appendInlineContent adds the string as the alternate text of an
                    // inline-content placeholder tagged with the given id.
                    appendInlineContent("mvContent", memoryVerseContent)
                }
                // The plain space lies outside both styles and separates the content from the
                // reference.
                append(" ")
                withStyle(SpanStyle(color = colorResource(R.color.headerBg), fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = robotoFontFamily)) {
                    appendInlineContent("mv", memoryVerse)
                }
            }

            Text(
                text = annotatedString,
                modifier = Modifier.padding(top = 5.dp)
            )
        }
    }
}

/**
 * Shows text with each matched scripture reference drawn bold in headerBg color and makes those
 * references tappable. A tap inside a reference calls onVerseSelected with that reference's exact
 * substring; taps elsewhere do nothing.
 */
@Composable
fun BibleVerseTextView(
    text: String,
    listBibleView : Boolean,
    onVerseSelected: (String) -> Unit
) {
    // The pattern is a word boundary, one book name or abbreviation from the list, one whitespace,
    // then a captured chapter of 1 to 3 digits. An optional colon and verse may follow, with an
    // optional hyphen range and at most one extra comma-separated verse or range, and the match
    // ends at a word boundary. "John 3:16-18, 20" matches whole, "Psalm 23" matches with the
    // chapter alone, and a book name with no number does not match.
    val bibleVersePattern =
        "\\b(?:Genesis|Gen\\.?|Exodus|Ex\\.?|Leviticus|Lev\\.?|Numbers|Num\\.?|Deuteronomy|Deut\\.?|Joshua|Josh\\.?|Judges|Judg\\.?|Ruth|Ruth|1\\sSamuel|1\\sSam\\.?|2\\sSamuel|2\\sSam\\.?|1\\sKings|1\\sKgs\\.?|2\\sKings|2\\sKgs\\.?|1\\sChronicles|1\\sChron\\.?|2\\sChronicles|2\\sChron\\.?|Ezra|Ezra|Nehemiah|Neh\\.?|Esther|Esth\\.?|Job|Job|Psalms|Psalm|Ps\\.?|Proverbs|Prov\\.?|Ecclesiastes|Eccles\\.?|Song\\sof\\sSolomon|Song\\.?|Isaiah|Isa\\.?|Jeremiah|Jer\\.?|Lamentations|Lam\\.?|Ezekiel|Ezek\\.?|Daniel|Dan\\.?|Hosea|Hosea|Joel|Joel|Amos|Amos|Obadiah|Obad\\.?|Jonah|Jonah|Micah|Micah|Nahum|Nah\\.?|Habakkuk|Hab\\.?|Zephaniah|Zeph\\.?|Haggai|Hag\\.?|Zechariah|Zech\\.?|Malachi|Mal\\.?|Matthew|Matt\\.?|Mark|Mark|Luke|Luk\\.?|John|Jon|Acts|Acts|Romans|Rom\\.?|1\\sCorinthians|1\\sCor|1Cor\\.|2\\sCorinthians|2\\sCor\\.?|Galatians|Gal\\.?|Ephesians|Eph\\.?|Philippians|Phil\\.?|Colossians|Col\\.?|1\\sThessalonians|1\\sThess\\.?|2\\sThessalonians|2\\sThess\\.?|1\\sTimothy|1\\sTim\\.?|2\\sTimothy|2\\sTim\\.?|Titus|Tit|Philemon|Philem\\.?|Hebrews|Heb\\.?|James|Jam|1\\sPeter|1\\sPet\\.?|2\\sPeter|2\\sPet\\.?|1\\sJohn|1\\sJon|2\\sJohn|2\\sJon|3\\sJohn|3\\sJon|Jude|Jud|Revelation|Rev\\.?)\\s" +
                "(\\d{1,3}" +
                "(?::\\s*\\d{1,3}" +
                "(?:-\\d{1,3})?" +
                "(?:,\\s*\\d{1,3}(?:-\\d{1,3})?)?" + // Match additional verse numbers or ranges
                ")?" +
                ")\\b"

    // Compiled on each composition of this function. The same Pattern drives both the styling and
    // the tap lookup, so both agree on what counts as a reference.
    val pattern = Pattern.compile(bibleVersePattern)

    // AppendVerseReferences copies text unchanged apart from styles and annotations, which lets
    // tap offsets be checked directly against text.
    val annotatedString = buildAnnotatedString {
        AppendVerseReferences(text, pattern)
    }

    // A tap is resolved by re-scanning text with a fresh matcher, where offset is the character
    // index tapped in the laid-out string.
    ClickableText(
        text = annotatedString,
        modifier = Modifier.padding(top = 5.dp),
        style = TextStyle(
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 15.sp, fontFamily = robotoFontFamily,
                    textAlign = TextAlign.Justify,
                    lineHeight = 22.sp),
        onClick = { offset ->
            val matcher = pattern.matcher(text)
            while (matcher.find()) {
                val startIndex = matcher.start()
                val endIndex = matcher.end()

                // Offsets in the displayed string line up with offsets in text, because
                // AppendVerseReferences appends every character of text in order and adds nothing.
                // The range is inclusive, so a tap on the character just after a reference still
                // selects it; only the first match containing the offset is reported.
                if (offset in startIndex..endIndex) {
                    // This substring is the whole match: tapping any of the seven characters of
                    // "Rom 8:1" yields "Rom 8:1".
                    val clickedVerse = text.substring(matcher.start(), matcher.end())
                    onVerseSelected(clickedVerse)
                    break
                }
            }
        }
    )

}


/**
 * Wraps content in a Box with 16 dp rounded corners, the given background color and 10 dp inner
 * padding. Order matters: the clip comes first so the background is cut to the rounded shape, and
 * the padding comes last so only the content is inset, not the color.
 */
@Composable
fun CustomBackgroundModifier(color: Color, content: @Composable (Modifier) -> Unit) {
    val backgroundModifier = Modifier
        .clip(RoundedCornerShape(16.dp))
        .background(color)
        .padding(10.dp)

    Box(
        modifier = backgroundModifier,
    ) {
        // content receives a bare Modifier; all the styling stays on the surrounding Box.
        content(Modifier)
    }
}

@Composable
fun AnnotatedString.Builder.AppendVerseReferences(
    text: String,
    pattern: Pattern
) {
    val matcher = pattern.matcher(text)
    // End of the previous match, which is where the next plain gap begins; 0 before any match.
    var lastEndIndex = 0

    while (matcher.find()) {
        val startIndex = matcher.start()
        val endIndex = matcher.end()

        // Matches never overlap, so startIndex is at least lastEndIndex. Equality means a match
        // starts the text or directly follows another, and the empty gap is skipped.
        if (startIndex > lastEndIndex) {
            // Append text before the current match
            append(text.substring(lastEndIndex, startIndex))
        }

        // Style the matched bible verse part as bold, colored text
        val verse = text.substring(startIndex, endIndex)
        withStyle(
            SpanStyle(
                color = colorResource(R.color.headerBg), fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = robotoFontFamily)
        ) {
            // The annotation range is computed after the append. If the builder held 10 characters
            // and verse is "John 3:16" (9 characters), length becomes 19, so the annotation spans
            // 10 until 19, exactly the appended reference.
            append(verse)
            // Store the original verse in an annotation
            addStringAnnotation(
                tag = "VerseClick",
                annotation = verse,
                start = this.length - verse.length,
                end = this.length
            )
        }

        // The next plain gap starts right after this match.
        lastEndIndex = endIndex
    }

    // Appends the trailing text after the last match, or the whole text when nothing matched. It
    // is skipped when the text ends with a reference.
    if (lastEndIndex < text.length) {
        // Append any remaining text after the last match
        append(text.substring(lastEndIndex))
    }
}
