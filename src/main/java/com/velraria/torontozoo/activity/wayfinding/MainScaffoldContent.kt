package com.velraria.torontozoo.activity.wayfinding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A top-start box that fills the padded area and holds the map, an optional back button, and
 * either navigation or the list view.
 */
class MainScaffoldContent(
    private val wayFindingViewModel: WayFindingViewModel,
    private val onDismissClick: () -> Unit,
    private val dirty: Int,
    private val backButtonVisibilityState: MutableState<Boolean>,
    private val navigationModeState: State<Boolean>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(contentPadding: PaddingValues, composer: Composer, i: Int) {
        var dirty1 = i
        // If the low bits for contentPadding are unset, the composer is asked: 0x4 means it
        // changed, 0x2 means it did not.
        if (dirty1 and 0xe == 0) {
            dirty1 =
                dirty1 or if (composer.changed(contentPadding)) 0x4 else 0x2
        }

        // The body runs unless every checked parameter bit reads unchanged and the composer allows
        // skipping.
        if (dirty1 and 0x5b xor 0x12 != 0 || !composer.skipping) {
            val modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
            val rememberedValue: MutableState<Boolean> = backButtonVisibilityState
            val rememberedValue2: State<Boolean> = navigationModeState

            // Box layout with top-start alignment, filling the padded content area
            composer.startReplaceableGroup(733328855)
            sourceInformation(composer, "C(Box)P(2,1,3)70@3267L67,71@3339L130:Box.kt#2w3rfo")
            val measurePolicy: MeasurePolicy =
                rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            sourceInformation(
                composer,
                "C(Layout)P(!1,2)74@2915L7,75@2970L7,76@3029L7,77@3041L460:Layout.kt#80mrfh"
            )
            val localDensity: CompositionLocal<Density> = LocalDensity
            sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
            val density: Density = composer.consume(localDensity)
            sourceInformationMarkerEnd(composer)
            val localLayoutDirection: CompositionLocal<LayoutDirection> = LocalLayoutDirection
            sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
            val layoutDirection: LayoutDirection = composer.consume(localLayoutDirection)
            sourceInformationMarkerEnd(composer)
            val localViewConfiguration: CompositionLocal<ViewConfiguration> = LocalViewConfiguration
            sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
            val viewConfiguration: ViewConfiguration = composer.consume(localViewConfiguration)
            sourceInformationMarkerEnd(composer)
            val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor
            val materializer = materializerOf(modifier)
            // A node can only be emitted with an applier present; otherwise this throws.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // While inserting, a new node is created; on recomposition the node already in this
            // slot is used.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Measure policy, density, layout direction and view configuration are set with
            // reusing turned off, then reusing is turned back on.
            composer.disableReusing()
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(density, ComposeUiNode.SetDensity)
            updater.set(layoutDirection, ComposeUiNode.SetLayoutDirection)
            updater.set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            // Applies the padded, full-size modifier to the node.
            materializer.invoke(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-2137368960)
            sourceInformation(composer, "C72@3384L9:Box.kt#2w3rfo")

            WayFindingMapView(
                wayFindingViewModel,
                MainScaffoldNoOpAction,
                composer,
                0x38
            )
            composer.startReplaceableGroup(-526256255)
            // The back button appears only while the visibility state is true, and the list view
            // sets that state through the setter below.
            if (rememberedValue.value) {
                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "C(remember)P(1):Composables.kt#9igjgp")
                // The dismiss wrapper is rebuilt only when onDismissClick changes or nothing has
                // been remembered yet.
                val changed = composer.changed(onDismissClick)
                var rememberedValue5 = composer.rememberedValue()
                if (changed || rememberedValue5 === Composer.Empty) {
                    rememberedValue5 = MainScaffoldDismissAction(
                        onDismissClick = onDismissClick
                    )
                    composer.updateRememberedValue(rememberedValue5)
                }
                composer.endReplaceableGroup()
                BackButton(rememberedValue5 as () -> Unit, composer, 0)
            }
            composer.endReplaceableGroup()
            // Navigation mode replaces the list view, so the two are never shown together.
            if (rememberedValue2.value) {
                composer.startReplaceableGroup(-526256074)
                NavigationView(
                    wayFindingViewModel,
                    composer,
                    0x8
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-526255972)
                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "C(remember)P(1):Composables.kt#9igjgp")
                // The setter is rebuilt only when the state object itself changes, not when its
                // value does.
                val changed = composer.changed(rememberedValue)
                var rememberedValue6 = composer.rememberedValue()
                if (changed || rememberedValue6 === Composer.Empty) {
                    rememberedValue6 = BackButtonVisibilitySetter(
                        state = rememberedValue
                    )
                    composer.updateRememberedValue(rememberedValue6)
                }
                composer.endReplaceableGroup()
                WayFindingListView(
                    wayFindingViewModel,
                    rememberedValue6 as (Boolean) -> Unit,
                    composer,
                    0x8
                )
                composer.endReplaceableGroup()
            }
            // Groups close in reverse order of opening: the box content groups, then the node,
            // then the layout and box groups.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            // Nothing changed and skipping is allowed, so the earlier output is kept.
            composer.skipToGroupEnd()
        }
    }
}
