package com.ralrobex.setting;

import androidx.databinding.MergedDataBinderMapper;

/** The settings module's mapper: the module has no data-binding layouts and depends on no mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
