/*
 * Lists the three pro version periods, weekly, monthly and yearly, with no attached data.
 */
package com.zentalix.android.conbiblestudy.enums

enum class ProVersionTypeEnum {
    WEEKLY,
    MONTHLY,
    YEARLY,
}
