package com.soltalin.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soltalin.ui.R

/**
 * 문즈 센터 바텀시트 content용 머티리얼 탑 앱 바
 *
 *********** Default Top app bar *****************
 * @property title TopAppBar 타이틀을 작성합니다.
 * @property painter TopAppBar 네비게이션 아이콘을 작성합니다. 기본 값은 닫기 버튼입니다.
 * @property modifier TopAppBar 수정자를 정의합니다.
 * @property style TopAppBar 텍스트 스타일을 작성합니다.
 * @property onNavigationIconClicked TopAppBar 네비게이션 아이콘 동작을 정의합니다.
 * @property colors TopAppBar 색상을 명시합니다.
 * @property content 빠른 실행 아이콘을 명시합니다.
 * */
@Composable
fun SoltalinCenterBottomSheetBar(
    title: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.titleMedium,
    painter: Painter = rememberVectorPainter(image = Icons.Rounded.Close),
    onNavigationIconClicked: (() -> Unit)? = null,
    colors: TopAppBarColors = TopAppBarDefaults.Colors.primary,
    content: @Composable RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // Passing zero insets replaces TopAppBarDefaults.windowInsets, so no system-bar padding is
    // added above the bar inside the sheet. Title style, icon and colors default differently here
    // than in SoltalinCenterTopAppBar.
    SoltalinCenterTopAppBar(
        title = title,
        modifier = modifier,
        style = style,
        painter = painter,
        onNavigationIconClicked = onNavigationIconClicked,
        insets = WindowInsets(0.dp), // 0 dp Top inset
        colors = colors,
        content = content,
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Soltalin 센터 탑 앱바
 *
 *********** Default Top app bar *****************
 * @property title TopAppBar 타이틀을 작성합니다.
 * @property painter TopAppBar 네비게이션 아이콘을 작성합니다. 기본 값은 뒤로 가기 버튼입니다.
 * @property modifier TopAppBar 수정자를 정의합니다.
 * @property style TopAppBar 텍스트 스타일을 작성합니다.
 * @property onNavigationIconClicked TopAppBar 네비게이션 아이콘 동작을 정의합니다.
 * @property colors TopAppBar 색상을 명시합니다.
 * @property content 빠른 실행 아이콘을 명시합니다.
 * */
@Composable
fun SoltalinCenterTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.titleLarge,
    painter: Painter = rememberVectorPainter(image = Icons.AutoMirrored.Rounded.ArrowBack),
    onNavigationIconClicked: (() -> Unit)? = null,
    insets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.Colors.surface,
    content: @Composable RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // The navigation slot is filled only when onNavigationIconClicked is non-null. Leaving it null
    // is the way to hide the icon, and painter is then ignored.
    CenterAlignedTopAppBar(
        title = { Text(text = title, style = style) },
        modifier = modifier,
        navigationIcon = {
            if (onNavigationIconClicked != null)
                IconButton(onClick = onNavigationIconClicked) {
                    // With a null contentDescription, this icon gives the button no spoken label.
                    Icon(painter = painter, contentDescription = null)
                }
        },
        actions = content,
        windowInsets = insets,
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}


/**
 * 문즈 탑 앱바
 *
 *********** Default Top app bar *****************
 * @property title TopAppBar 타이틀을 작성합니다.
 * @property painter TopAppBar 네비게이션 아이콘을 작성합니다. 기본 값은 뒤로 가기 버튼입니다.
 * @property modifier TopAppBar 수정자를 정의합니다.
 * @property style TopAppBar 텍스트 스타일을 작성합니다.
 * @property onNavigationIconClicked TopAppBar 네비게이션 아이콘 동작을 정의합니다.
 * @property colors TopAppBar 색상을 명시합니다.
 * @property actions 빠른 실행 아이콘을 명시합니다.
 * @property scrollBehavior 스크롤 동작 양식을 정의합니다.
 * */
@Composable
fun SoltalinTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.titleLarge,
    actions: @Composable RowScope.() -> Unit = {},
    painter: Painter = rememberVectorPainter(image = Icons.AutoMirrored.Rounded.ArrowBack),
    onNavigationIconClicked: (() -> Unit)? = null,
    insets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.Colors.surface,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // Unlike the centered variant, which passes content straight through as actions, this bar
    // always appends a 16 dp spacer after the actions. That gap is kept even when actions is
    // empty.
    TopAppBar(
        title = { Text(text = title, style = style) },
        modifier = modifier,
        navigationIcon = {
            if (onNavigationIconClicked != null)
                // 네비게이션 버튼
                IconButton(onClick = onNavigationIconClicked) {
                    // Same rule as the centered bar: with no click handler there is no button and
                    // no icon.
                    Icon(painter = painter, contentDescription = null)
                }
        },
        actions = {
            actions()
            Spacer(modifier = Modifier.width(16.dp)) // 16 dp Trailing space
        },
        windowInsets = insets,
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}


/**
 * TopAppBarDefaults에서 문즈 탑 앱바 색상에 접근합니다.
 * */
val TopAppBarDefaults.Colors: SoltalinTopAppBarDefaults.Colors
    get() = SoltalinTopAppBarDefaults.Colors

@Preview
@Composable
private fun PreviewSoltalinCenterBottomSheetBar() {
    MaterialTheme {
        // The painter and colors here are the same as this function's defaults, so the preview
        // shows the default bottom sheet bar look.
        SoltalinCenterBottomSheetBar(
            title = stringResource(id = R.string.preview),
            painter = rememberVectorPainter(image = Icons.Rounded.Close),
            onNavigationIconClicked = {},
            colors = TopAppBarDefaults.Colors.primary,
        )
    }
}

@Preview
@Composable
private fun PreviewSoltalinCenterTopAppBar() {
    // MaterialTheme supplies the typography read by the style defaults, titleMedium or titleLarge.
    MaterialTheme {
        // Primary colors here override this function's surface default, so the preview does not
        // show the default look.
        SoltalinCenterTopAppBar(
            title = stringResource(id = R.string.preview),
            painter = rememberVectorPainter(image = Icons.AutoMirrored.Rounded.ArrowBack),
            onNavigationIconClicked = {},
            colors = TopAppBarDefaults.Colors.primary,
        )
    }
}

@Preview
@Composable
private fun PreviewSoltalinTopAppBar() {
    MaterialTheme {
        // Empty actions still leave the 16 dp trailing spacer in the preview.
        SoltalinTopAppBar(
            title = stringResource(id = R.string.preview),
            actions = {},
            onNavigationIconClicked = {},
            colors = TopAppBarDefaults.Colors.surface,
        )
    }
}
