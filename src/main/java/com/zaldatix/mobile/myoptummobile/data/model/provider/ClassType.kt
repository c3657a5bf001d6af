/*
 * Maps each of seven model type constants to a className string that spells the same as the
 * constant's own name.
 */
package com.zaldatix.mobile.myoptummobile.data.model.provider

enum class ClassType(val className: String) {
    FinancialAccountsResponse("FinancialAccountsResponse"),
    ClaimsResponse("ClaimsResponse"),
    ProviderType("ProviderType"),
    Clinic("Clinic"),
    Specialization("Specialization"),
    Offers("Offers"),
    MedicineCabinetResponse("MedicineCabinetResponse")
}
